/*
 * Lets the user pick a background image from a two-column grid. setList builds a fixed list of
 * twelve entries, and VP_video_adapter shows them. The span lookup stretches items of view type 1
 * across both columns and gives type 2 one column. A tap saves the tapped position under
 * "isBackground" through Database and closes the screen, so other screens can read that choice
 * later. Back and the toolbar home button both go through an AppManage2 interstitial before
 * finishing.
 */
package spv.media.screenmirroring.Projector;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.adsdk.AppManage;
import com.personal.adsdk.AppManage2;
import com.personal.adsdk.Globals;
import com.personal.adsdk.MyCallback;

import java.util.ArrayList;

import spv.media.screenmirroring.Projector.Modal.Vp_theme_adap;
import spv.media.screenmirroring.Projector.VP_adapter.VP_video_adapter;
import spv.media.screenmirroring.R;

public class Vp_screen_list_activity extends AppCompatActivity implements VP_video_adapter.OnImageItemClickListner {

    public ArrayList<Vp_theme_adap> list;
    public VP_video_adapter objImageListAdapter;
    private GridLayoutManager gridLayoutManager;
    RecyclerView vp_recscreen;
    LinearLayout native_container;

    /**
     * The order in which entries are added is the adapter position order, and positions 0 to 11
     * are what OnImageItemClick stores.
     */
    private void setList() {
        list = new ArrayList<>();
        Vp_theme_adap obj = new Vp_theme_adap(R.drawable.vp_i1, false, 0);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_q1, true, 0);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_q2, true, 0);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_i2, false, 1);
        list.add(obj);

        obj = new Vp_theme_adap(R.drawable.vp_i3, false, 2);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_q3, true, 0);
        list.add(obj);

        obj = new Vp_theme_adap(R.drawable.vp_q41, true, 0);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_i4, false, 3);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_i5, false, 4);
        list.add(obj);

        obj = new Vp_theme_adap(R.drawable.vp_q5, true, 0);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_q4, true, 0);
        list.add(obj);
        obj = new Vp_theme_adap(R.drawable.vp_i6, false, 5);
        list.add(obj);

    }

    @Override
    public void OnImageItemClick(int pos) {
        // The adapter position is stored, not the entry's third constructor argument, so
        // reordering setList changes what a saved value points to.
        Database database=new Database(Vp_screen_list_activity.this);
        database.putInt("isBackground",pos);
        // The adapter is refreshed before finish, so any state it draws from the stored value
        // updates before the screen closes.
        objImageListAdapter.notifyDataSetChanged();
        finish();
    }

    @Override
    public void onBackPressed() {
        AppManage2.getInstance(Vp_screen_list_activity.this).showInterstitialAd(R.mipmap.ad_ic_launcher, Vp_screen_list_activity.this, new MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        }, "", AppManage.app_innerClickCntSwAd);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must be requested before setContentView, or the call throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.vp_screen_list);
        Globals.show_anim_header(this, findViewById(R.id.rl_anim_header), 8);
        AppManage.getInstance(Vp_screen_list_activity.this).showNative(findViewById(R.id.native_container), "EFEBEB", "2", AppManage.ADMOB_N[2], "");
        vp_recscreen = findViewById(R.id.vp_recscreen);

        setList();
        // The activity is both the context and the click listener, which routes taps to
        // OnImageItemClick.
        objImageListAdapter = new VP_video_adapter(this,this,list);
        gridLayoutManager=new GridLayoutManager(this,2,GridLayoutManager.VERTICAL,false);
        // With a span count of 2, returning 2 fills a row and 1 fills half, e.g. a type-2 pair
        // sits side by side under a full-width type-1 item.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                switch (objImageListAdapter.getItemViewType(position)){
                    case 1:
                        return 2;
                    case 2:
                        return 1;
                    default:
                        return -1;
                }
            }
        });
        vp_recscreen.setLayoutManager(gridLayoutManager);
        vp_recscreen.setAdapter(objImageListAdapter);
    }



    protected void onResume() {
        super.onResume();
        AppManage2.getInstance(Vp_screen_list_activity.this).loadInterstitialAd(this, AppManage.ADMOB_I[2], "");
        AppManage.getInstance(Vp_screen_list_activity.this).loadInterstitialAd(this, AppManage.ADMOB_I[1], "");

    }

    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow takes the same ad-then-finish path as the hardware back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }
}
