/*
 * Shows a screen picture and, once video-read permission is held, a list of the .mp4, .3gp and
 * .mkv files found under external storage, and plays the tapped one in the VideoView. onCreate
 * sets the picture from the position stored under "isBackground": a stored 3 selects SCREENS[3],
 * vp_i2, and the default 0 selects vp_i1. It then either lists videos at once or asks for
 * permission and lists them from onRequestPermissionsResult. listVideos fills paths through the
 * recursive findVideos and hands that same list to the adapter, so a tapped position indexes paths
 * directly.
 */
package spv.media.screenmirroring.Projector;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.personal.adsdk.AppManage;
import com.personal.adsdk.AppManage2;
import com.personal.adsdk.MyCallback;

import java.io.File;
import java.util.ArrayList;

import spv.media.screenmirroring.R;

/**
 * Projector. Lists the device's video files and plays the tapped one in front of the screen
 * picture picked in Vp_screen_list_activity.
 */
public class MainActivity extends AppCompatActivity implements Vp_vid_list_adapter.OnItemClickListner {
    /**
     * The picker's pictures in its list order, so that the stored position picks the same one.
     */
    static final int[] SCREENS = {R.drawable.vp_i1, R.drawable.vp_q1, R.drawable.vp_q2, R.drawable.vp_i2,
            R.drawable.vp_i3, R.drawable.vp_q3, R.drawable.vp_q41, R.drawable.vp_i4, R.drawable.vp_i5,
            R.drawable.vp_q5, R.drawable.vp_q4, R.drawable.vp_i6};
    /**
     * Filled by findVideos and given to the adapter as its own list, so row positions and indexes
     * here match.
     */
    public ArrayList<String> paths = new ArrayList<>();
    VideoView videoView;
    /**
     * From API 33 media access is split by type, so reading videos needs READ_MEDIA_VIDEO there
     * and READ_EXTERNAL_STORAGE below it.
     */
    String permission = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_VIDEO : Manifest.permission.READ_EXTERNAL_STORAGE;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.vp_projector);
        ((ImageView) findViewById(R.id.vp_screen)).setImageResource(SCREENS[new Database(this).getInt("isBackground", 0)]);
        videoView = findViewById(R.id.vp_video);

        if (ActivityCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            listVideos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // grantResults can be empty when the request is interrupted, hence the length check; only
        // the first result is read because one permission is asked for, and a denial leaves the
        // list empty with no new prompt.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            listVideos();
        }
    }

    private void listVideos() {
        findVideos(Environment.getExternalStorageDirectory());
        RecyclerView list = findViewById(R.id.vp_vid_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        // Layout type 1 lets taps reach OnItemClick; an adapter built with type 0 ignores them, as
        // MainActivityTest checks.
        list.setAdapter(new Vp_vid_list_adapter(this, this, paths, 1));
    }

    private void findVideos(File folder) {
        // listFiles returns null for an unreadable folder or a non-directory, which ends that
        // branch instead of throwing.
        File[] files = folder.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            // Lowercased so a name such as ONE.MP4 also matches; files are added in the order
            // listFiles returns, which is not guaranteed to be sorted.
            String name = file.getName().toLowerCase();
            if (file.isDirectory()) {
                findVideos(file);
            } else if (name.endsWith(".mp4") || name.endsWith(".3gp") || name.endsWith(".mkv")) {
                paths.add(file.getPath());
            }
        }
    }

    @Override
    public void OnItemClick(int position) {
        // position is the tapped adapter row, which is valid here because paths is the adapter's
        // list.
        videoView.setVideoPath(paths.get(position));
        videoView.start();
    }

    protected void onResume() {
        super.onResume();
        // Loaded on each resume so an interstitial is ready for the back press.
        AppManage2.getInstance(MainActivity.this).loadInterstitialAd(this, AppManage.ADMOB_I[2], "");
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the activity closes only when the ad manager runs this callback.
        AppManage2.getInstance(MainActivity.this).showInterstitialAd(R.mipmap.ad_ic_launcher, MainActivity.this, new MyCallback() {
            @Override
            public void callbackCall() {
                finish();
            }
        }, "", AppManage.app_innerClickCntSwAd);
    }
}
