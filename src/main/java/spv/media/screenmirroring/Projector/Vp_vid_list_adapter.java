/*
 * Lists files by path as cards, each with the file name and a Glide thumbnail of the file.
 * layoutType is fixed at construction and decides, for every row, both which layout is inflated
 * and whether taps are reported. With 0, rows use the first layout and taps are ignored; any other
 * value uses the second layout and passes the row position to the OnItemClickListner.
 */
package spv.media.screenmirroring.Projector;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;

import spv.media.screenmirroring.R;

public class Vp_vid_list_adapter extends RecyclerView.Adapter<Vp_vid_list_adapter.ViewHolder> {

    Context context;
    LayoutInflater inflate;
    /**
     * This field is overwritten by every onCreateViewHolder call and only passes the new view to
     * its holder.
     */
    View view;
    Vp_vid_list_adapter.OnItemClickListner clickListener;
    /**
     * 0 selects vp_vid_list1_1 with no click reporting; any other value selects vp_vid_list11_2
     * and reports clicks.
     */
    int layoutType;
    ArrayList<String> filePaths;

    public Vp_vid_list_adapter(Context context, Vp_vid_list_adapter.OnItemClickListner onItemClickListner, ArrayList<String> filePaths, int layoutType) {
        this.context = context;
        this.inflate = LayoutInflater.from(context);
        this.clickListener = onItemClickListner;
        this.layoutType = layoutType;
        this.filePaths = filePaths;
    }

    @Override
    public int getItemCount() {
        return filePaths.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (layoutType == 0) {
            view = this.inflate.inflate(R.layout.vp_vid_list1_1, parent, false);
        } else {
            view = this.inflate.inflate(R.layout.vp_vid_list11_2, parent, false);
        }
        return new ViewHolder(view);
    }


    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the last path segment is shown, e.g. "/a/b/clip.mp4" becomes "clip.mp4".
        String name = new File(filePaths.get(position)).getName();

        holder.nameText.setText(name);

        // The launcher icon is shown until Glide finishes loading the file, or if loading fails.
        Glide.with(context)
                .load(new File(filePaths.get(position)))
                .placeholder(R.mipmap.ad_ic_launcher)
                .into(holder.thumbImage);

        // The listener is replaced on each bind, so a recycled card reports the position it was
        // last bound to.
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (layoutType != 0) {
                    clickListener.OnItemClick(position);
                }
            }
        });

    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView thumbImage;
        TextView nameText;
        CardView cardView;

        public ViewHolder(View itemView) {
            super(itemView);
            thumbImage = itemView.findViewById(R.id.vp_app);
            nameText = itemView.findViewById(R.id.txtName);
            cardView=itemView.findViewById(R.id.card_view);
        }
    }
    /**
     * It receives the tapped row's index in the filePaths list given to the constructor.
     */
    public interface OnItemClickListner {
        void OnItemClick(int position);


    }
}
