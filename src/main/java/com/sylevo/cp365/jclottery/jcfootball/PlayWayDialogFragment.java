/*
 * Shows a two-column grid of play ways inside an AlertDialog and reports the chosen one back
 * through PlayWaySelectListener. newInstance packs the list and the currently selected play type
 * into the fragment arguments, onCreate reads them back under the same keys, and onCreateDialog
 * builds the view and an adapter from them. The adapter keeps the play type the user last tapped
 * and, while binding rows, records the row whose type matches in selectedPosition. The confirm
 * button hands that index to the listener.
 */
package com.sylevo.cp365.jclottery.jcfootball;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import butterknife.ButterKnife;

import com.sylevo.know.R;

import java.util.ArrayList;

public class PlayWayDialogFragment extends DialogFragment {

    /**
     * This field and selectedPlayType are filled from the arguments in onCreate, so they hold
     * nothing before onCreate has run.
     */
    ArrayList<PlayWayBean> playWays;
    byte selectedPlayType;
    RecyclerView recyclerView;
    /**
     * Set through setListener and called without a null check on confirm, so it must be assigned
     * before the user presses the confirm button.
     */
    PlayWaySelectListener listener;
    PlayWayAdapter adapter;

    /**
     * The values go through arguments rather than fields so they survive the fragment being
     * recreated, since the framework restores the arguments Bundle; the keys here must match the
     * ones read in onCreate.
     */
    public static PlayWayDialogFragment newInstance(ArrayList<PlayWayBean> data, byte selectedPlaytype){
        Bundle args = new Bundle();
        args.putParcelableArrayList("playwaybean",data);
        args.putByte("selectedPlaytype",selectedPlaytype);
        PlayWayDialogFragment fragment = new PlayWayDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public void setListener(PlayWaySelectListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        playWays = getArguments().getParcelableArrayList("playwaybean");
        selectedPlayType = getArguments().getByte("selectedPlaytype");
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("玩法选择");
        // Inflated with a null parent because the AlertDialog supplies the container once setView
        // is called.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_jcplayway,null);
        recyclerView = view.findViewById(R.id.include_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),2));
        adapter = new PlayWayAdapter(playWays, selectedPlayType);
        recyclerView.setAdapter(adapter);
        builder.setView(view);
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Passes the adapter's row index, not a play type, so the receiver has to look the
                // entry up in the same list that was given to newInstance.
                listener.onSelected(adapter.selectedPosition);
            }
        }).setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dismiss();
            }
        });
        return builder.create();
    }

    interface PlayWaySelectListener{
        void onSelected(int selectedPosition);
    }

    static class PlayWayAdapter extends RecyclerView.Adapter{
        ArrayList<PlayWayBean> playWays;
        byte playType;
        /**
         * Starts at 0 and changes only when a bound row matches playType, so if no row matches,
         * confirm reports the first entry.
         */
        int selectedPosition = 0;

        public PlayWayAdapter(ArrayList<PlayWayBean> playWays, byte selectedPlayType) {
            this.playWays = playWays;
            this.playType = selectedPlayType;
        }


        public PlayWayViewHolder inflateViewHolder(ViewGroup parent,int viewType){
            return new PlayWayViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_playway,parent,false));
        }
        public void bindItem(final PlayWayViewHolder holder, final int position) {
            final PlayWayBean playWayBean = playWays.get(position);
            holder.checkBox.setText(playWays.get(position).name);
            // The checked state is recomputed on every bind, so a recycled holder never keeps the
            // tick from the row it showed before.
            holder.checkBox.setChecked(playWayBean.playType == playType);
            if (playWayBean.playType == playType){
                selectedPosition = position;
            }
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses getAdapterPosition rather than the captured position so a recycled
                    // holder reports the row it shows now; notifyDataSetChanged then rebinds every
                    // visible row, which unchecks the old choice and moves selectedPosition to the
                    // new one.
                    playType = playWays.get(holder.getAdapterPosition()).playType;
                    notifyDataSetChanged();
                }
            });
        }
        @Override
        public int getItemCount() {
            return playWays.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindItem((PlayWayViewHolder) holder,position);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateViewHolder(parent,viewType);
        }

        static class PlayWayViewHolder extends RecyclerView.ViewHolder{
            CheckBox checkBox;
            public PlayWayViewHolder(View itemView) {
                super(itemView);
                checkBox = itemView.findViewById(R.id.playwayitem_cb);
            }
        }
    }
}
