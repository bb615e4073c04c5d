/*
 * Shows a dialog with a three-column grid of checkboxes, one per string, and reports the checked
 * strings to the host activity on confirm. newInstance packs the full list and the preselected
 * list into the arguments. onCreate reads them back and copies the preselected entries into
 * selectedItems. onCreateDialog hands that same selectedItems object to the adapter, whose
 * checkbox listeners add and remove strings in place, so on confirm the activity receives the list
 * as the user left it. Cancel closes the dialog without calling back.
 */
package com.sylevo.cp365.customview;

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
import android.widget.CompoundButton;

import com.sylevo.know.R;

import java.util.ArrayList;

public class ChuanfaDialog extends DialogFragment {
    ArrayList<String> chuanfaList;
    ArrayList<String> selectedChuanfaList;
    /**
     * Working selection. It is empty until onCreate fills it, and after that the adapter edits it
     * directly because both hold the same list object.
     */
    ArrayList<String> selectedItems = new ArrayList<>();
    RecyclerView recyclerView;

    /**
     * Use this factory rather than the constructor: onCreate reads both lists from the arguments
     * set here, and a null selected list makes addAll throw.
     */
    public static ChuanfaDialog newInstance(ArrayList<String> chuanfaList,ArrayList<String> selectedChuanfaList) {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("chuanfalist", chuanfaList);
        bundle.putStringArrayList("selectedchuanfalist", selectedChuanfaList);
        ChuanfaDialog chuanfaDialog = new ChuanfaDialog();
        chuanfaDialog.setArguments(bundle);
        return chuanfaDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selectedChuanfaList = getArguments().getStringArrayList("selectedchuanfalist");
        chuanfaList = getArguments().getStringArrayList("chuanfalist");
        // The entries are copied into selectedItems, so checking and unchecking items changes that
        // list and not selectedChuanfaList.
        selectedItems.addAll(selectedChuanfaList);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_chuanfa,null,false);
        builder.setView(rootView);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.dialog_chuanfa_recyclerview);
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerView.setAdapter(new ChuanfaAdapter(chuanfaList,selectedItems));

        builder.setTitle("过关方式选择");
        // The host activity must implement ChuanfaSelectListener, or the cast in the confirm
        // handler throws ClassCastException.
        builder.setPositiveButton(R.string.common_confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                ((ChuanfaSelectListener)getActivity()).onConfirm(selectedItems);
            }
        }).setNegativeButton(R.string.common_cancle, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
            }
        });
        return builder.create();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    static class ChuanfaAdapter extends RecyclerView.Adapter<ChuanfaAdapter.ChuanfaViewHolder> {
        ArrayList<String> items;
        ArrayList<String> selected;

        public ChuanfaAdapter(ArrayList<String> items, ArrayList<String> selected) {
            this.items = items;
            this.selected = selected;
        }

        @Override
        public ChuanfaViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return createHolder(parent,viewType);
        }

        @Override
        public void onBindViewHolder(ChuanfaViewHolder holder, int position) {
            bindItem(holder,position);
        }

        public ChuanfaViewHolder createHolder(ViewGroup parent, int viewType) {
            return new ChuanfaViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chuanfadialog, parent, false));
        }

        /**
         * Order matters with recycled holders. The text is set before setChecked, while the
         * listener from the previous binding is still attached. That old listener reads the new
         * text, and because the checked state equals membership in selected, its add or remove has
         * nothing to do. Only after that is the listener replaced.
         */
        public void bindItem(ChuanfaViewHolder holder, int position) {
            holder.checkBox.setText(items.get(position));
            holder.checkBox.setChecked(selected.contains(items.get(position)));
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // An item is identified by its label, so two equal strings in items share one
                    // entry in selected.
                    String chuanfa = compoundButton.getText().toString();
                    if(b){
                        // The contains checks keep selected free of duplicates, and remove drops
                        // the first matching entry.
                        if(!selected.contains(chuanfa))
                            selected.add(chuanfa);
                    }else{
                        if (selected.contains(chuanfa))
                            selected.remove(chuanfa);
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        static class ChuanfaViewHolder extends RecyclerView.ViewHolder {
            CheckBox checkBox;
            public ChuanfaViewHolder(View itemView) {
                super(itemView);
                checkBox = (CheckBox) itemView.findViewById(R.id.item_chuanfadialog_cb);
            }
        }
    }

    public interface ChuanfaSelectListener{
        void onConfirm(ArrayList<String> messages);
    }
}
