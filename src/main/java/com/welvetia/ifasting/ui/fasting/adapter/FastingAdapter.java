/*
 * Drives a RecyclerView of fasting log rows, one per FastingViewModel in a list the caller
 * supplies and this adapter then edits in place. Each mutator changes that list and sends the
 * matching RecyclerView notification. Each bind stores the row's model in its holder, whose setUp
 * methods fill the target, duration, mood icon and start and end times. A tap on the row passes
 * that same model to the Listener.
 */
package com.welvetia.ifasting.ui.fasting.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetia.ifasting.data.models.viewmodel.FastingViewModel;
import com.welvetia.ifasting.databinding.FastingLogDetailsBinding;
import com.welvetia.ifasting.utils.DateTimeUtils;
import com.welvetia.ifasting.utils.DrawableUtils;

import java.util.Calendar;
import java.util.List;

public class FastingAdapter extends RecyclerView.Adapter<FastingAdapter.FastingLogViewHolder> {
  /**
   * The caller's list is kept as given, so every edit below also changes the list passed to the
   * constructor.
   */
  private final List<FastingViewModel> fastingViewModels;
  private final Context context;
  private final Listener listener;

  public FastingAdapter(Context context, List<FastingViewModel> fastingViewModels, Listener listener) {
    this.context = context;
    this.fastingViewModels = fastingViewModels;
    this.listener = listener;
  }

  /**
   * Replaces all contents and redraws every row, since old and new positions are not matched.
   */
  public void addAll(List<FastingViewModel> items) {
    this.fastingViewModels.clear();
    this.fastingViewModels.addAll(items);
    notifyDataSetChanged();
  }

  /**
   * The position comes from getItemIndex, so the id is expected to be in the list; only that row
   * is then animated out.
   */
  public void removeItem(String fastingId) {
    int index = getItemIndex(fastingId);
    fastingViewModels.remove(fastingViewModels.get(index));
    notifyItemRemoved(index);
  }

  /**
   * New entries go to position 0, so the newest log shows first and existing rows shift down by
   * one.
   */
  public void addItem(FastingViewModel fastingViewModel) {
    fastingViewModels.add(0, fastingViewModel);
    notifyItemInserted(0);
  }

  /**
   * Rows are matched by id, not by object, and the new model replaces the old one at the same
   * position.
   */
  public void updateItem(FastingViewModel fastingViewModel) {
    int index = getItemIndex(fastingViewModel.getId());
    fastingViewModels.set(index, fastingViewModel);
    notifyItemChanged(index);
  }

  public void clearAll() {
    fastingViewModels.clear();
    notifyDataSetChanged();
  }

  /**
   * Linear scan comparing ids with equals; returns the first match, or -1 when no row has that id.
   */
  private int getItemIndex(String fastingId) {
    int size = fastingViewModels.size();
    for (int i = 0; i < size; i++) {
      if (fastingViewModels.get(i).getId().equals(fastingId)) {
        return i;
      }
    }
    return -1;
  }

  @NonNull
  @Override
  public FastingLogViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    FastingLogDetailsBinding binding = FastingLogDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    return new FastingLogViewHolder(binding);
  }

  @Override
  public void onBindViewHolder(@NonNull FastingLogViewHolder holder, int position) {
    // Stored before the setUp calls because they and the click handler read this field, so a
    // recycled holder reports the item it was last bound to.
    holder.fastingViewModel = fastingViewModels.get(position);
    holder.setUpFastingTarget();
    holder.setUpFastingTotal();
    holder.setUpFastingMood();
    holder.setUpStartFasting();
    holder.setUpEndFasting();
  }

  @Override
  public int getItemCount() {
    return fastingViewModels.size();
  }

  class FastingLogViewHolder extends RecyclerView.ViewHolder {
    private static final String DRAWABLE_SIZE_SUFFIX_24DP = "_24dp";
    FastingViewModel fastingViewModel;
    FastingLogDetailsBinding binding;

    public FastingLogViewHolder(FastingLogDetailsBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
      itemView.setOnClickListener(view -> onClickFasting());
    }

    private void onClickFasting() {
      listener.onClickItem(fastingViewModel);
    }

    /**
     * For example, a target of 16 and a percent of 87.6 give "16 Hour Fast • 87%", because the
     * cast drops the fraction.
     */
    private void setUpFastingTarget() {
      int target = fastingViewModel.getTarget();
      binding.textviewFastingtarget.setText(target +
          " Hour Fast \u2022 " +
          (int) fastingViewModel.getPercent() +
          "%");
    }

    /**
     * For example, 5 hours and 0 minutes shows "5 hours", while 5 and 30 shows "5 hours 30 mins".
     */
    private void setUpFastingTotal() {
      StringBuilder fastingTotal = new StringBuilder();
      fastingTotal.append(fastingViewModel.getElapseHours())
          .append(" hours");
      if (fastingViewModel.getElapseMinutes() != 0) {
        fastingTotal.append(" ")
            .append(fastingViewModel.getElapseMinutes())
            .append(" mins");
      }
      binding.textviewFastingtotal.setText(fastingTotal);

    }

    private void setUpFastingMood() {
      // Visibility is set in both branches because a recycled row may still hold the previous
      // item's state. TextUtils.isEmpty also treats null as empty.
      if (TextUtils.isEmpty(fastingViewModel.getMood())) {
        binding.imageviewFastingMood.setVisibility(View.GONE);
      } else {
        binding.imageviewFastingMood.setVisibility(View.VISIBLE);
        // The drawable is looked up by the mood text plus "_24dp"; for example, "calm" becomes
        // "calm_24dp".
        Drawable drawable = DrawableUtils.getDrawableByName(fastingViewModel.getMood() + DRAWABLE_SIZE_SUFFIX_24DP, context);
        binding.imageviewFastingMood.setImageDrawable(drawable);
      }
    }

    /**
     * The text is the "MMM d" date, a comma, then formatHourMin's time, which takes a Calendar, so
     * the Date is wrapped in one first.
     */
    private void setUpStartFasting() {
      Calendar startDate = Calendar.getInstance();
      startDate.setTime(fastingViewModel.getStartDate());
      binding.textviewFastingstart.setText(DateTimeUtils.formatDate("MMM d",
          startDate.getTimeInMillis()) + ", " + DateTimeUtils.formatHourMin(context, startDate));
    }

    private void setUpEndFasting() {
      Calendar endDate = Calendar.getInstance();
      endDate.setTime(fastingViewModel.getEndDate());
      binding.textviewFastingend.setText(DateTimeUtils.formatDate("MMM d",
          endDate.getTimeInMillis()) + ", " + DateTimeUtils.formatHourMin(context, endDate));
    }
  }

  public interface Listener {
    void onClickItem(FastingViewModel fastingViewModel);
  }
}
