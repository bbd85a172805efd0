/*
 * Concrete binding for the home layout: it maps the view tree into thirty-nine slots, passes them
 * to HomeLottoBinding and binds four LiveData values of the view model to nine text views. A dirty
 * mask drives each pass: bits 0x1 to 0x8 mark one LiveData each, 0x10 a new view model and 0x20 a
 * full invalidation. executeBindings takes and clears the mask under the lock, re-reads and
 * re-registers only the LiveData whose bits are set, then writes only the matching texts. LiveData
 * changes reach the mask through onFieldChange, which the base class calls with the local field id
 * given to updateLiveDataRegistration.
 */
package com.synovan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.home.HomeViewModel;
import com.synovan.widgets.TeshrinTextView;

public class HomeLottoBindingImpl extends HomeLottoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 10 to 38 are found by id; slots 0 to 9, not listed here, are the root and the nine
        // text views whose text is bound, which mapBindings locates by their tags.
        sViewsWithIds.put(R.id.txt_collect_play_win, 10);
        sViewsWithIds.put(R.id.home_top_banner, 11);
        sViewsWithIds.put(R.id.lotto_header, 12);
        sViewsWithIds.put(R.id.tv_lotto_title, 13);
        sViewsWithIds.put(R.id.tv_lotto_timer_title, 14);
        sViewsWithIds.put(R.id.day_digit1, 15);
        sViewsWithIds.put(R.id.day_digit2, 16);
        sViewsWithIds.put(R.id.lbl_days, 17);
        sViewsWithIds.put(R.id.ll_dots_1, 18);
        sViewsWithIds.put(R.id.hour_digit1, 19);
        sViewsWithIds.put(R.id.hour_digit2, 20);
        sViewsWithIds.put(R.id.lbl_hrs, 21);
        sViewsWithIds.put(R.id.ll_dots_2, 22);
        sViewsWithIds.put(R.id.min_digit1, 23);
        sViewsWithIds.put(R.id.min_digit2, 24);
        sViewsWithIds.put(R.id.lbl_mins, 25);
        sViewsWithIds.put(R.id.ll_dots_3, 26);
        sViewsWithIds.put(R.id.sec_digit1, 27);
        sViewsWithIds.put(R.id.sec_digit2, 28);
        sViewsWithIds.put(R.id.lbl_sec, 29);
        sViewsWithIds.put(R.id.iv_mazooz, 30);
        sViewsWithIds.put(R.id.txt_play_now, 31);
        sViewsWithIds.put(R.id.home_bottom_banner_no_lotto, 32);
        sViewsWithIds.put(R.id.ll_hourglass, 33);
        sViewsWithIds.put(R.id.home_bottom_banner, 34);
        sViewsWithIds.put(R.id.home_bottom_banner_no_result, 35);
        sViewsWithIds.put(R.id.iv_bottom_banner_no_result, 36);
        sViewsWithIds.put(R.id.tv_no_draw, 37);
        sViewsWithIds.put(R.id.iv_bottom_gif, 38);
    }

    /**
     * All bits set at start; the constructor's invalidateAll narrows it to 0x20, which lies in
     * every mask executeBindings tests, so the first pass reads all four values.
     */
    private long mDirtyFlags = -1L;

    public HomeLottoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty-nine slots: twenty-nine id-mapped views, nine bound text views and the root.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }

    private HomeLottoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root,
            @NonNull Object[] bindings) {
        // localFieldCount 4 reserves local fields 0 to 3 for the four LiveData registrations;
        // views follow the parent constructor's order, so slot numbers run out of sequence, with
        // the root in slot 0 as the twelfth argument.
        super(bindingComponent, root, 4
                , (TeshrinTextView) bindings[15]
                , (TeshrinTextView) bindings[16]
                , (TeshrinTextView) bindings[4]
                , (TeshrinTextView) bindings[5]
                , (TeshrinTextView) bindings[6]
                , (TeshrinTextView) bindings[7]
                , (TeshrinTextView) bindings[8]
                , (TeshrinTextView) bindings[9]
                , (CardView) bindings[34]
                , (CardView) bindings[32]
                , (CardView) bindings[35]
                , (LinearLayout) bindings[0]
                , (CardView) bindings[11]
                , (TeshrinTextView) bindings[19]
                , (TeshrinTextView) bindings[20]
                , (ImageView) bindings[36]
                , (ImageView) bindings[38]
                , (ImageView) bindings[30]
                , (TeshrinTextView) bindings[3]
                , (TeshrinTextView) bindings[17]
                , (TeshrinTextView) bindings[21]
                , (TeshrinTextView) bindings[25]
                , (TeshrinTextView) bindings[29]
                , (LinearLayout) bindings[18]
                , (LinearLayout) bindings[22]
                , (LinearLayout) bindings[26]
                , (LinearLayout) bindings[33]
                , (LinearLayoutCompat) bindings[12]
                , (TeshrinTextView) bindings[23]
                , (TeshrinTextView) bindings[24]
                , (TeshrinTextView) bindings[27]
                , (TeshrinTextView) bindings[28]
                , (TeshrinTextView) bindings[14]
                , (TeshrinTextView) bindings[13]
                , (TeshrinTextView) bindings[2]
                , (TeshrinTextView) bindings[37]
                , (TeshrinTextView) bindings[10]
                , (TeshrinTextView) bindings[1]
                , (AppCompatButton) bindings[31]
        );
        // Clears the tags mapBindings read on the ten tag-located views.
        this.headerText1.setTag(null);
        this.headerText2.setTag(null);
        this.headerText3.setTag(null);
        this.headerText4.setTag(null);
        this.headerText5.setTag(null);
        this.headerText6.setTag(null);
        this.rootLayout.setTag(null);
        this.txtSeries.setTag(null);
        this.label2.setTag(null);
        this.label1.setTag(null);
        setRootTag(root);
        // Requests the first pass; until it runs hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 alone reaches every branch of executeBindings, since each mask (0x31, 0x32,
            // 0x34, 0x38) includes 0x30.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 40 is the view model; any other id changes nothing and returns false.
        if (40 == variableId) {
            setViewModel((HomeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model and sets bit 0x10 so the next pass re-reads and re-registers all four
     * LiveData from it, then notifies listeners of id 40 and schedules that pass. With null, every
     * value is read as null, the registrations are replaced with none and all nine bound texts are
     * cleared.
     */
    public void setViewModel(@Nullable HomeViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are those given to updateLiveDataRegistration in executeBindings: 0
        // winner count, 1 result date, 2 winner series, 3 prize; whatever its name, each handler
        // sets the bit for its slot.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1:
                return onSubtitleChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2:
                return onNumbersChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 3:
                return onTimerChanged((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Field id 0 is the change a LiveData observer reports; it sets 0x1, which only the 0x31
        // mask tests, so only label2 is refreshed.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onSubtitleChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Sets 0x2, tested only by mask 0x32, so only txtSeries is refreshed from getResultDate.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onNumbersChanged(androidx.lifecycle.MutableLiveData<String[]> liveData, int fieldId) {
        // Sets 0x4, tested only by 0x34, so only the six header texts are refreshed from the
        // series array.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onTimerChanged(androidx.lifecycle.MutableLiveData<String> liveData, int fieldId) {
        // Sets 0x8, tested only by 0x38, so only label1 is refreshed from getPrize.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Values start as null, so a null view model or LiveData leaves them null; a skipped
        // branch also skips its setText below.
        long dirtyFlags = 0;
        String viewModelWinnerGetValue = null;
        String viewModelResultDateGetValue = null;
        String[] viewModelWinnerSeriesValue = null;
        String viewModelWinnerSeriesGetValue = null;
        String viewModelWinnerSeriesGetValue5 = null;
        String viewModelWinnerSeriesGetValue4 = null;
        String viewModelWinnerSeriesGetValue3 = null;
        String viewModelWinnerSeriesGetValue2 = null;
        String viewModelPrizeGetValue = null;
        String viewModelWinnerSeriesGetValue1 = null;
        // Takes and clears the mask in one locked step; a bit set by a change after this point
        // stays for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = this.viewModel;

        // 0x3f covers all six bits; with none set, no value is read and no text is written.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Example: a winner-count change alone gives 0x1; 0x1 & 0x31 is nonzero while 0x1 &
            // 0x32, 0x34 and 0x38 are zero, so only this branch runs.
            if ((dirtyFlags & 0x31L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelWinner = null;
                    if (viewModel != null) {
                        // read viewModel.getWinnerCount()
                        viewModelWinner = viewModel.getWinnerCount();
                    }
                    // Registers the current LiveData as local field 0, replacing any earlier one,
                    // so its later changes call onFieldChange with 0; null leaves no observer.
                    updateLiveDataRegistration(0, viewModelWinner);


                    if (viewModelWinner != null) {
                        // read viewModel.getWinnerCount().getValue()
                        viewModelWinnerGetValue = viewModelWinner.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelResultDate = null;
                    if (viewModel != null) {
                        // read viewModel.getResultDate()
                        viewModelResultDate = viewModel.getResultDate();
                    }
                    // Local field 1 tracks the result date LiveData the same way.
                    updateLiveDataRegistration(1, viewModelResultDate);


                    if (viewModelResultDate != null) {
                        // read viewModel.getResultDate().getValue()
                        viewModelResultDateGetValue = viewModelResultDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String[]> viewModelWinnerSeries = null;
                    if (viewModel != null) {
                        // read viewModel.getWinnerSeries()
                        viewModelWinnerSeries = viewModel.getWinnerSeries();
                    }
                    // Local field 2 tracks the winner series LiveData the same way.
                    updateLiveDataRegistration(2, viewModelWinnerSeries);


                    if (viewModelWinnerSeries != null) {
                        // read viewModel.getWinnerSeries().getValue()
                        viewModelWinnerSeriesValue = viewModelWinnerSeries.getValue();
                    }


                // getFromArray returns null for an index past the end, so an array of four leaves
                // the fifth and sixth headers null. Variable suffixes do not follow indices:
                // headerText i gets element i-1.
                if (viewModelWinnerSeriesValue != null) {
                    // read viewModel.getWinnerSeries().getValue()[5]
                    viewModelWinnerSeriesGetValue5 = ViewDataBinding.getFromArray(viewModelWinnerSeriesValue, 5);
                    // read viewModel.getWinnerSeries().getValue()[1]
                    viewModelWinnerSeriesGetValue4 = ViewDataBinding.getFromArray(viewModelWinnerSeriesValue, 1);
                    // read viewModel.getWinnerSeries().getValue()[4]
                    viewModelWinnerSeriesGetValue3 = ViewDataBinding.getFromArray(viewModelWinnerSeriesValue, 4);
                    // read viewModel.getWinnerSeries().getValue()[0]
                    viewModelWinnerSeriesGetValue2 = ViewDataBinding.getFromArray(viewModelWinnerSeriesValue, 0);
                    // read viewModel.getWinnerSeries().getValue()[3]
                    viewModelWinnerSeriesGetValue1 = ViewDataBinding.getFromArray(viewModelWinnerSeriesValue, 3);
                    // read viewModel.getWinnerSeries().getValue()[2]
                    viewModelWinnerSeriesGetValue = ViewDataBinding.getFromArray(viewModelWinnerSeriesValue, 2);
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelPrize = null;
                    if (viewModel != null) {
                        // read viewModel.getPrize()
                        viewModelPrize = viewModel.getPrize();
                    }
                    // Local field 3 tracks the prize LiveData the same way.
                    updateLiveDataRegistration(3, viewModelPrize);


                    if (viewModelPrize != null) {
                        // read viewModel.getPrize().getValue()
                        viewModelPrizeGetValue = viewModelPrize.getValue();
                    }
            }
        }
        // TextViewBindingAdapter.setText skips the write when the text is unchanged; a null value
        // shows as empty text.
        if ((dirtyFlags & 0x34L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText1, viewModelWinnerSeriesGetValue2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText2, viewModelWinnerSeriesGetValue4);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText3, viewModelWinnerSeriesGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText4, viewModelWinnerSeriesGetValue1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText5, viewModelWinnerSeriesGetValue3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText6, viewModelWinnerSeriesGetValue5);
        }
        // txtSeries shows the result date.
        if ((dirtyFlags & 0x32L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtSeries, viewModelResultDateGetValue);
        }
        // label2 shows the winner count.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label2, viewModelWinnerGetValue);
        }
        // label1 shows the prize.
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label1, viewModelPrizeGetValue);
        }
    }
}
