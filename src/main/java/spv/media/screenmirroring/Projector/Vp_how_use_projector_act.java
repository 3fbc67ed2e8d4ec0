/*
 * Shows the how-to guide chosen by VP_how_use_activity.selectedGuide and reads its text aloud on
 * request. onCreate shows one of two panels, colours the start of that panel's text black, and
 * clears the other text view, so speech reads only the visible guide. The static speakState links
 * the sound button, the utterance listener and the lifecycle methods: 2 means idle and 3 means
 * speaking. Each tap moves it up or down by one, and onStop, onDestroy and the end of speech set
 * it back to 2 with the mute icon. Back first stops speech, then asks AppManage2 for an
 * interstitial and finishes only when that library calls back.
 */
package spv.media.screenmirroring.Projector;

import android.graphics.Color;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.speech.tts.UtteranceProgressListener;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.personal.adsdk.AppManage;
import com.personal.adsdk.AppManage2;
import com.personal.adsdk.MyCallback;

import java.util.Locale;

import spv.media.screenmirroring.R;

/**
 * Shows one of two how-to panels, chosen by VP_how_use_activity.selectedGuide, and can read the
 * shown text aloud through the sound button.
 */
public class Vp_how_use_projector_act extends AppCompatActivity {
    /**
     * Starts at 2 (idle) and becomes 3 while speaking. It is static, so one value is shared by
     * every instance of this activity, which is why stop and destroy set it back to 2.
     */
    public static int speakState = 2;
    public TextView textData1;
    public TextView textData;
    public TextToSpeech tts;
    public ImageView soundButton;
    public String spokenText;

    public void Back(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Speech is stopped here because the activity is only finished later, inside the ad
        // callback.
        tts.stop();
        AppManage2.getInstance(Vp_how_use_projector_act.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_how_use_projector_act.this, new MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        }, "", AppManage.app_innerClickCntSwAd);
    }


    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.vp_howto_projector);
        AppManage.getInstance(Vp_how_use_projector_act.this).showNative(findViewById(R.id.native_container), "EFEBEB", "2", AppManage.ADMOB_N[2], "");

        textData = findViewById(R.id.text_data);
        textData1 = findViewById(R.id.text_data1);
        soundButton = findViewById(R.id.vp_sp);
        // The engine starts asynchronously, and InitListener sets the language only once it
        // reports its status.
        tts = new TextToSpeech(getApplicationContext(), new InitListener());

        // If selectedGuide is neither 1 nor 2, no panel visibility is changed and both views keep
        // their layout text, so a tap reads both texts.
        if(VP_how_use_activity.selectedGuide == 1) {
            findViewById(R.id.fl_1).setVisibility(View.VISIBLE);
            findViewById(R.id.fl_2).setVisibility(View.GONE);

            Spannable wordtoSpan = new SpannableString(textData.getText().toString());
            // The view's text must hold at least 29 characters, because setSpan rejects an end
            // past the text length.
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 29, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            textData.setText(wordtoSpan);
            // This view is cleared so the concatenation in PlayClickListener yields only the first
            // guide's text.
            textData1.setText("");
        }else if(VP_how_use_activity.selectedGuide == 2) {
            findViewById(R.id.fl_1).setVisibility(View.GONE);
            findViewById(R.id.fl_2).setVisibility(View.VISIBLE);

            Spannable wordtoSpan = new SpannableString(textData1.getText().toString());
            // The text needs at least 31 characters. The inclusive flags only matter for text
            // typed at the span edges, and none is typed here.
            wordtoSpan.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 31, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            textData.setText("");
            textData1.setText(wordtoSpan);
        }

        soundButton.setOnClickListener(new PlayClickListener());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After shutdown the engine cannot speak again; a new activity instance creates its own
        // engine.
        tts.shutdown();
        soundButton.setImageResource(R.drawable.vp_mute);
        speakState = 2;
    }

    @Override
    public void onStop() {
        super.onStop();
        // The state is reset on stop, so a reading that was cut off does not leave the next tap in
        // the "stop" branch.
        tts.stop();
        soundButton.setImageResource(R.drawable.vp_mute);
        speakState = 2;
    }

    protected void onResume() {
        super.onResume();
        AppManage2.getInstance(Vp_how_use_projector_act.this).loadInterstitialAd(this, AppManage.ADMOB_I[2], "");

    }


    public class PlayClickListener implements View.OnClickListener {

        public void onClick(View v) {
            // A tap when idle (2) starts speaking. Any other value, normally 3, stops speech and
            // steps back down, e.g. 3 becomes 2.
            if (speakState == 2) {
                // The listener is attached again on every start, so onDone always resets this
                // activity's button.
                tts.setOnUtteranceProgressListener(new UtteranceProgressListener() {
                    @Override
                    public void onStart(String utteranceId) {
                    }

                    @Override
                    public void onDone(String utteranceId) {
                        // Resets the icon and state when speech ends by itself, so the next tap
                        // starts speaking again. The engine calls this on its own thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                soundButton.setImageResource(R.drawable.vp_mute);
                                speakState=2;
                            }
                        });
                    }

                    @Override
                    public void onError(String utteranceId) {
                    }
                });

                Bundle params = new Bundle();
                params.putString(TextToSpeech.Engine.KEY_PARAM_UTTERANCE_ID, "");
                // One of the two views was cleared in onCreate, so for guide 1 this is just
                // textData's text.
                spokenText=textData.getText().toString()+textData1.getText().toString();
                // QUEUE_FLUSH drops anything still queued or speaking, so each tap starts from the
                // beginning of the text.
                tts.speak(spokenText, TextToSpeech.QUEUE_FLUSH, params, "Dummy String");
                soundButton.setImageResource(R.drawable.vp_sound);
                speakState++;
            } else {
                soundButton.setImageResource(R.drawable.vp_mute);
                tts.stop();
                speakState--;
            }

        }

    }


    public class InitListener implements TextToSpeech.OnInitListener {

        @Override
        public void onInit(int status) {
            // Any status other than ERROR is treated as a successful start.
            if (status != TextToSpeech.ERROR) {
                // All speech uses UK English whatever the device locale is, but only after a
                // non-error init.
                tts.setLanguage(Locale.UK);
            }
        }
    }

}
