/*
 * Abstract binding base for a home layout with a countdown made of two-digit day, hour, minute and
 * second texts, six header texts, a top banner and three bottom banner cards, images and a play
 * button. The protected constructor takes thirty-nine views from the generated subclass and stores
 * the ones other code reads in public final fields. HomeLottoBindingImpl fills the header texts,
 * txtSeries, label1 and label2 from the bindable viewModel, which stays null until its
 * setViewModel is called.
 */
package com.synovan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.synovan.home.HomeViewModel;
import com.synovan.widgets.TeshrinTextView;

public abstract class HomeLottoBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TeshrinTextView dayDigit1;
    @NonNull
    public final TeshrinTextView dayDigit2;
    /**
     * headerText1 to headerText6 receive elements 0 to 5 of the winner-series array in
     * HomeLottoBindingImpl; a missing element leaves that text empty.
     */
    @NonNull
    public final TeshrinTextView headerText1;
    @NonNull
    public final TeshrinTextView headerText2;
    @NonNull
    public final TeshrinTextView headerText3;
    @NonNull
    public final TeshrinTextView headerText4;
    @NonNull
    public final TeshrinTextView headerText5;
    @NonNull
    public final TeshrinTextView headerText6;
    /**
     * The bottom banner cards and the top banner are exposed for code outside the bindings; no
     * binding in HomeLottoBindingImpl sets any property on them.
     */
    @NonNull
    public final CardView homeBottomBanner;
    @NonNull
    public final CardView homeBottomBannerNoLotto;
    @NonNull
    public final CardView homeBottomBannerNoResult;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final CardView homeTopBanner;
    /**
     * Countdown digits come in pairs per unit, each a separate text view that the bindings here do
     * not write.
     */
    @NonNull
    public final TeshrinTextView hourDigit1;
    @NonNull
    public final TeshrinTextView hourDigit2;
    @NonNull
    public final ImageView bottomNoResultImage;
    @NonNull
    public final ImageView bottomGifImage;
    /**
     * Receives the value of getResultDate in HomeLottoBindingImpl.
     */
    @NonNull
    public final TeshrinTextView txtSeries;
    @NonNull
    public final TeshrinTextView minDigit1;
    @NonNull
    public final TeshrinTextView minDigit2;
    @NonNull
    public final TeshrinTextView secDigit1;
    @NonNull
    public final TeshrinTextView secDigit2;
    @NonNull
    public final TeshrinTextView timerTitle;
    @NonNull
    public final TeshrinTextView lottoTitle;
    /**
     * label2 holds the view passed in as winnerCount and shows the value of getWinnerCount.
     */
    @NonNull
    public final TeshrinTextView label2;
    @NonNull
    public final TeshrinTextView noDrawText;
    /**
     * label1 holds the view passed in as resultDate; HomeLottoBindingImpl sets its text from
     * getPrize.
     */
    @NonNull
    public final TeshrinTextView label1;
    @NonNull
    public final AppCompatButton playNowButton;
    // variables
    @Bindable
    protected HomeViewModel viewModel;

    /**
     * Called only from a generated subclass with the views already located; localFieldCount sizes
     * the table of LiveData registrations the subclass makes, four in HomeLottoBindingImpl.
     */
    protected HomeLottoBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount,
            @NonNull final TeshrinTextView dayDigitText1
            , @NonNull final TeshrinTextView dayDigitText2
            , @NonNull final TeshrinTextView headerText1
            , @NonNull final TeshrinTextView headerText2
            , @NonNull final TeshrinTextView headerText3
            , @NonNull final TeshrinTextView headerText4
            , @NonNull final TeshrinTextView headerText5
            , @NonNull final TeshrinTextView headerText6
            , @NonNull final CardView homeBottomBanner
            , @NonNull final CardView homeBottomBannerNoLotto
            , @NonNull final CardView homeBottomBannerNoResult
            , @NonNull final LinearLayout rootLayout
            , @NonNull final CardView homeTopBanner
            , @NonNull final TeshrinTextView hourDigit1
            , @NonNull final TeshrinTextView hourDigit2
            , @NonNull final ImageView bottomNoResultImage
            , @NonNull final ImageView bottomGifImage
            , @NonNull final ImageView imageView6
            , @NonNull final TeshrinTextView txtSeries
            , @NonNull final TeshrinTextView lblDays
            , @NonNull final TeshrinTextView lblHours
            , @NonNull final TeshrinTextView lblMins
            , @NonNull final TeshrinTextView lblSec
            , @NonNull final LinearLayout llDots_1
            , @NonNull final LinearLayout llDots_2
            , @NonNull final LinearLayout llDots_3
            , @NonNull final LinearLayout llHourglass
            , @NonNull final LinearLayoutCompat lottoHeader
            , @NonNull final TeshrinTextView minDigit1
            , @NonNull final TeshrinTextView minDigit2
            , @NonNull final TeshrinTextView secDigit1
            , @NonNull final TeshrinTextView secDigit2
            , @NonNull final TeshrinTextView timerTitle
            , @NonNull final TeshrinTextView lottoTitle
            , @NonNull final TeshrinTextView winnerCount
            , @NonNull final TeshrinTextView noDrawText
            , @NonNull final TeshrinTextView collectPlayWinText
            , @NonNull final TeshrinTextView resultDate
            , @NonNull final AppCompatButton playNowButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.dayDigit1 = dayDigitText1;
        this.dayDigit2 = dayDigitText2;
        this.headerText1 = headerText1;
        this.headerText2 = headerText2;
        this.headerText3 = headerText3;
        this.headerText4 = headerText4;
        this.headerText5 = headerText5;
        this.headerText6 = headerText6;
        this.homeBottomBanner = homeBottomBanner;
        this.homeBottomBannerNoLotto = homeBottomBannerNoLotto;
        this.homeBottomBannerNoResult = homeBottomBannerNoResult;
        this.rootLayout = rootLayout;
        this.homeTopBanner = homeTopBanner;
        this.hourDigit1 = hourDigit1;
        this.hourDigit2 = hourDigit2;
        this.bottomNoResultImage = bottomNoResultImage;
        this.bottomGifImage = bottomGifImage;
        this.txtSeries = txtSeries;
        this.minDigit1 = minDigit1;
        this.minDigit2 = minDigit2;
        this.secDigit1 = secDigit1;
        this.secDigit2 = secDigit2;
        this.timerTitle = timerTitle;
        this.lottoTitle = lottoTitle;
        this.label2 = winnerCount;
        this.noDrawText = noDrawText;
        this.label1 = resultDate;
        this.playNowButton = playNowButton;
    }
}
