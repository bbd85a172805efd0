/*
 * Abstract binding for a multi-step screen made of a StepperView, a LottoViewPager, primary and
 * secondary AppActionButtons and an included ToolbarBinding. The ClaimViewModel is supplied
 * through the abstract setViewModel, which subclasses implement.
 */
package com.synovan.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.synovan.claim.ClaimViewModel;
import com.synovan.widgets.AppActionButton;
import com.synovan.widgets.LottoViewPager;
import com.synovan.widgets.StepperView;

public abstract class WizardBinding extends ViewDataBinding {

  public final AppActionButton primaryButton;

  public final AppActionButton secondaryButton;


  public final StepperView stepper;

  public final LottoViewPager viewPager;

  public final ToolbarBinding pagerState;

  public abstract void setViewModel(@Nullable ClaimViewModel viewModel);



  protected WizardBinding(Object bindingComponent,
      View root,
      int localFieldCount,


      AppActionButton primaryButton,
      AppActionButton secondaryButton,
      CardView secondaryButtonLayout,
      StepperView stepper,
      LottoViewPager viewPager,
      ToolbarBinding pagerState
      ) {
    super(bindingComponent, root, localFieldCount);


    this.primaryButton = primaryButton;

    this.secondaryButton = secondaryButton;


    this.stepper = stepper;

    this.viewPager = viewPager;

    this.pagerState = pagerState;
    // Registers the included toolbar binding as contained in this one, so its rebind requests are
    // carried out through this binding's pass rather than on their own.
    setContainedBinding(this.pagerState);
  }

}
