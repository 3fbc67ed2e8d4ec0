/*
 * Binds a list of screen pictures to image rows and passes a tap on a picture to the listener with
 * its position. getItemViewType reports 2 for pictures marked pair and 1 otherwise, so a grid can
 * give paired pictures half a row. Every row inflates the same item layout whatever its type.
 */
package spv.media.screenmirroring.Projector.VP_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import spv.media.screenmirroring.Projector.Modal.Vp_theme_adap;
import spv.media.screenmirroring.R;

/**
 * Shows the screen pictures. View type 2 is a picture that shares its row, type 1 one that fills
 * it; a tap reports the position.
 */
public class VP_video_adapter extends RecyclerView.Adapter<VP_video_adapter.ViewHolder> {

    Context context;
    OnImageItemClickListner clickListener;
    ArrayList<Vp_theme_adap> list;

    public VP_video_adapter(Context context, OnImageItemClickListner onImageItemClickListner, ArrayList<Vp_theme_adap> list) {
        this.context = context;
        this.clickListener = onImageItemClickListner;
        this.list = list;
    }

    @Override
    public int getItemViewType(int position) {
        return list.get(position).pair ? 2 : 1;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.vp_screen_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.image.setImageResource(list.get(position).image);
        // Each bind sets a new listener, so a recycled holder reports the position it now shows;
        // the listener sits on the image view, not on the whole row.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                clickListener.OnImageItemClick(position);
            }
        });
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;

        public ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder so that each bind reuses the view instead of searching again.
            image = itemView.findViewById(R.id.vp_screen_img);
        }
    }

    public interface OnImageItemClickListner {
        void OnImageItemClick(int pos);
    }
}
