/*
 * RecyclerView adapter that keeps its own copy of the rows in items and binds each one to its
 * layout through HeaderBinding. setItems replaces the whole list and redraws every row, so there
 * is no per-row diffing or animation.
 */
package adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.obdelin.obdelin.R;

import java.util.ArrayList;
import java.util.List;

import app.databinding.HeaderBinding;
import model.CacheUiState;

/**
 * Rows of the app usage list: icon, label and foreground time of each app.
 */
public class ApkAdapter extends RecyclerView.Adapter<ApkAdapter.ItemHolder> {
    public ApkItemListener listener;
    public final List<CacheUiState> items = new ArrayList<>();

    public void setItems(List<CacheUiState> applications) {
        // Clear then addAll copies the elements, so later changes to the caller's list do not
        // reach the adapter.
        items.clear();
        items.addAll(applications);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_recommended_to_delete_recycler, parent, false);
        return new ItemHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ItemHolder holder, int position) {
        holder.binding.setItemViewModel(items.get(position));
        // Runs the binding now rather than on the next frame, so a recycled row never shows its
        // previous item's values.
        holder.binding.executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ItemHolder extends RecyclerView.ViewHolder {
        public final HeaderBinding binding;

        public ItemHolder(HeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
