/*
 * Maps Android layout resources to the binding classes that wrap them. It also maps root-view tags
 * back to layouts and numeric binding ids to names. A layout resource id is first turned into a
 * dense local number from 1 to 93 through a static table. getDataBinder then sorts that number
 * into blocks of 50 and passes it to one of two switch methods, which check the root view's tag
 * and build the matching binding. Three tables must stay in step: the resource-to-number table,
 * the two switches, and the tag-to-resource map that getLayoutId reads. The tag map and the
 * binding-id name table sit in nested holder classes, so each is filled only when first used.
 */
package com.synovan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.emirates.loto.R;
import com.synovan.databinding.FlyFragmentBindingImpl;
import com.synovan.databinding.PreferenceOptionsBindingImpl;
import com.synovan.databinding.ListingBindingImpl;
import com.synovan.databinding.PersonalInfoBinding;
import com.synovan.databinding.ButtonBinding2;
import com.synovan.databinding.AmountBinding;
import com.synovan.databinding.FlyFragmentBinding2;
import com.synovan.databinding.ProductListBinding;
import com.synovan.databinding.OtpVerifyBinding;
import com.synovan.databinding.ProductItemBinding;
import com.synovan.databinding.PlayHistoryItemBinding;
import com.synovan.databinding.AddressItemBinding;
import com.synovan.databinding.WebViewScreenBinding;
import com.synovan.databinding.CartSummaryBinding;
import com.synovan.databinding.WebViewBinding2;
import com.synovan.databinding.FavSeriesItemBinding2;
import com.synovan.databinding.CheckBoxTextBinding;
import com.synovan.databinding.ProfileFormBinding;
import com.synovan.databinding.AddressFormBinding2;
import com.synovan.databinding.CheckoutBinding;
import com.synovan.databinding.StoreSelectionBinding;
import com.synovan.databinding.FavSeriesItemBinding3;
import com.synovan.databinding.ProductRegisterBinding;
import com.synovan.databinding.InputFieldBinding;
import com.synovan.databinding.DashboardBinding;
import com.synovan.databinding.AddressListBindingImpl;
import com.synovan.databinding.WebContentBindingImpl;
import com.synovan.databinding.BririNiaBindingImpl;
import com.synovan.databinding.MyOrderItemBinding;
import com.synovan.databinding.ProductTitleBinding;
import com.synovan.databinding.ActionMessageBinding;
import com.synovan.databinding.ForgotPasswordBinding;
import com.synovan.databinding.AddressItemBinding2;
import com.synovan.databinding.ClaimProfileBinding;
import com.synovan.databinding.LanguageItemBinding;
import com.synovan.databinding.QuestionFormBinding;
import com.synovan.databinding.MobileInputBinding;
import com.synovan.databinding.ToolbarIncludeBinding;
import com.synovan.databinding.BankingFormBinding;
import com.synovan.databinding.LoginBinding;
import com.synovan.databinding.MainBottomNavBinding;
import com.synovan.databinding.PlayNowCountdownBinding;
import com.synovan.databinding.NavigationDrawerBinding;
import com.synovan.databinding.RecyclerSectionBinding;
import com.synovan.databinding.CartItemBinding;
import com.synovan.databinding.FlyFragmentBinding3;
import com.synovan.databinding.LottoNumbersBinding;
import com.synovan.databinding.PersonalDetailsFormBinding;
import com.synovan.databinding.CartSummaryBinding2;
import com.synovan.databinding.SpinnerItemBinding;
import com.synovan.databinding.FavouriteDialogBinding;
import com.synovan.databinding.ProductItemBinding2;
import com.synovan.databinding.FragmentContainerBinding;
import com.synovan.databinding.SmileyCircleBinding;
import com.synovan.databinding.AliasSeriesBinding;
import com.synovan.databinding.TwoTextBinding;
import com.synovan.databinding.AccountInfoBinding;
import com.synovan.databinding.CardTextBinding;
import com.synovan.databinding.RadioOptionBinding;
import com.synovan.databinding.SingleTextBinding2;
import com.synovan.databinding.SpinnerBinding2;
import com.synovan.databinding.CoordinatorBinding;
import com.synovan.databinding.NationalityUploadBinding;
import com.synovan.databinding.SecurityQuestionBinding;
import com.synovan.databinding.FormContainerBinding;
import com.synovan.databinding.PlayHistoryItemBinding2;
import com.synovan.databinding.RecyclerListBinding;
import com.synovan.databinding.OrderMessageBinding;
import com.synovan.databinding.FrameLayoutBindingImpl;
import com.synovan.databinding.AppBarBindingImpl;
import com.synovan.databinding.InputFormBinding3;
import com.synovan.databinding.MapInfoBinding;
import com.synovan.databinding.EmptyListBinding2;
import com.synovan.databinding.HistorySeriesItemBinding;
import com.synovan.databinding.QtyStepperBinding;
import com.synovan.databinding.AppBarMainBinding;
import com.synovan.databinding.CartSummaryBindingImpl;
import com.synovan.databinding.HomeLottoBindingImpl;
import com.synovan.databinding.SubmissionHistoryBinding;
import com.synovan.databinding.TermsBinding;
import com.synovan.databinding.ClaimBinding;
import com.synovan.databinding.DialogBinding;
import com.synovan.databinding.CartBinding;
import com.synovan.databinding.FlyInfoBinding;
import com.synovan.databinding.NotificationItemBinding;
import com.synovan.databinding.AppToolbarBinding;
import com.synovan.databinding.ContentLayoutBinding;
import com.synovan.databinding.FavouritesBindingImpl;
import com.synovan.databinding.ProgressBinding2;
import com.synovan.databinding.ResetPasswordBinding;
import com.synovan.databinding.CheckoutStepperBinding;
import com.synovan.databinding.QuickPickBinding;
import com.synovan.databinding.TextLoaderBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers three questions from the data binding runtime for this module's layouts: which binding
 * object to build for an inflated root view, which layout a tag names, and what a binding id is
 * called. Every table it reads is static and filled once, so separate instances of this class
 * share the same data and hold no state of their own.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps a resource id to a local number from 1 to 93. SparseIntArray returns 0 for a key it
     * does not hold, so 0 is never used as a local number and getDataBinder reads 0 as "not one of
     * ours". The constructor argument 93 is only an initial capacity, equal to the number of
     * entries put below.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(93);

    static {
        // Local numbers run from 1 to 93 with no gaps and no repeats, and each one has a case in
        // one of the switch methods. Adding a layout takes three steps: a new number here, a case
        // in the switch for its block, and a tag entry in InnerLayoutIdLookup. If one is missed,
        // binding and tag lookups disagree.
        layoutIds.put(R.layout.activity_change_password, 1);
        layoutIds.put(R.layout.activity_claim_profile, 2);
        layoutIds.put(R.layout.activity_contact_us, 3);
        layoutIds.put(R.layout.activity_dashboard, 4);
        layoutIds.put(R.layout.activity_forgot_password, 5);
        layoutIds.put(R.layout.activity_help_center, 6);
        layoutIds.put(R.layout.activity_login, 7);
        layoutIds.put(R.layout.activity_main, 8);
        layoutIds.put(R.layout.activity_bririnia, 9);
        layoutIds.put(R.layout.activity_splash, 10);
        layoutIds.put(R.layout.activity_tnc_confirmation, 11);
        layoutIds.put(R.layout.activity_user_authenticattion, 12);
        layoutIds.put(R.layout.activity_view_claim_porfile, 13);
        layoutIds.put(R.layout.activity_view_default, 14);
        layoutIds.put(R.layout.activity_view_login, 15);
        layoutIds.put(R.layout.activity_web_view, 16);
        layoutIds.put(R.layout.add_edit_address_book, 17);
        layoutIds.put(R.layout.address_book_frag, 18);
        layoutIds.put(R.layout.address_book_list_item, 19);
        layoutIds.put(R.layout.banking_detail_frag, 20);
        layoutIds.put(R.layout.circular_image_number_layout, 21);
        layoutIds.put(R.layout.circular_number_view, 22);
        layoutIds.put(R.layout.claim_nationality, 23);
        layoutIds.put(R.layout.content_dashboard, 24);
        layoutIds.put(R.layout.dialog_added_to_cart, 25);
        layoutIds.put(R.layout.dialog_del_acc, 26);
        layoutIds.put(R.layout.dialog_shipping_types, 27);
        layoutIds.put(R.layout.fragment_buy_now, 28);
        layoutIds.put(R.layout.fragment_cart_detail, 29);
        layoutIds.put(R.layout.fragment_checkout, 30);
        layoutIds.put(R.layout.fragment_claim_introduction, 31);
        layoutIds.put(R.layout.fragment_claim_profile, 32);
        layoutIds.put(R.layout.fragment_dashboard, 33);
        layoutIds.put(R.layout.fragment_edit_profile, 34);
        layoutIds.put(R.layout.fragment_favourite, 35);
        layoutIds.put(R.layout.fragment_form_address_info, 36);
        layoutIds.put(R.layout.fragment_form_personal_info, 37);
        layoutIds.put(R.layout.fragment_home, 38);
        layoutIds.put(R.layout.fragment_orders_detail, 39);
        layoutIds.put(R.layout.fragment_orders_list, 40);
        layoutIds.put(R.layout.fragment_otp_verification, 41);
        layoutIds.put(R.layout.fragment_payment, 42);
        layoutIds.put(R.layout.fragment_pickup_store, 43);
        layoutIds.put(R.layout.fragment_play_history, 44);
        layoutIds.put(R.layout.fragment_play_lotto, 45);
        layoutIds.put(R.layout.fragment_play_now, 46);
        layoutIds.put(R.layout.fragment_review_and_payment, 47);
        layoutIds.put(R.layout.fragment_server_error, 48);
        layoutIds.put(R.layout.fragment_signup, 49);
        // Number 50 is the last value that getDataBinder routes to bindFirstGroup, since (50 - 1)
        // / 50 is 0.
        layoutIds.put(R.layout.fragment_stores, 50);
        // Number 51 starts the second block: (51 - 1) / 50 is 1, so this layout and each later one
        // in the table is handled by bindSecondGroup.
        layoutIds.put(R.layout.fragment_submission_claim, 51);
        layoutIds.put(R.layout.fragment_thank_you, 52);
        layoutIds.put(R.layout.get_favourite_fragment, 53);
        layoutIds.put(R.layout.item_cart_read_only, 54);
        layoutIds.put(R.layout.item_favourite, 55);
        layoutIds.put(R.layout.item_get_favourite, 56);
        layoutIds.put(R.layout.item_order, 57);
        layoutIds.put(R.layout.language_widget, 58);
        layoutIds.put(R.layout.lay_drawer_menu, 59);
        layoutIds.put(R.layout.layout_item_spinner, 60);
        layoutIds.put(R.layout.my_account_frag, 61);
        layoutIds.put(R.layout.my_account_item, 62);
        layoutIds.put(R.layout.notification_frag, 63);
        layoutIds.put(R.layout.notification_item_header, 64);
        layoutIds.put(R.layout.notification_list_item, 65);
        layoutIds.put(R.layout.personal_info_fragment, 66);
        layoutIds.put(R.layout.play_history_rv_items, 67);
        layoutIds.put(R.layout.progress_bar, 68);
        layoutIds.put(R.layout.register_product_frag, 69);
        layoutIds.put(R.layout.register_product_rv_items, 70);
        layoutIds.put(R.layout.security_question_frag, 71);
        layoutIds.put(R.layout.select_lang_fragment, 72);
        layoutIds.put(R.layout.set_fragment_favourite, 73);
        layoutIds.put(R.layout.static_card, 74);
        layoutIds.put(R.layout.static_card_list, 75);
        layoutIds.put(R.layout.submission_rv_items, 76);
        layoutIds.put(R.layout.terms_conditions_dialog, 77);
        layoutIds.put(R.layout.toolbar, 78);
        layoutIds.put(R.layout.view_action_button, 79);
        layoutIds.put(R.layout.view_address, 80);
        layoutIds.put(R.layout.view_check_box, 81);
        layoutIds.put(R.layout.view_edit_text, 82);
        layoutIds.put(R.layout.view_empty_screen, 83);
        layoutIds.put(R.layout.view_input_mobile, 84);
        layoutIds.put(R.layout.view_item_cart, 85);
        layoutIds.put(R.layout.view_item_product_list, 86);
        layoutIds.put(R.layout.view_item_shipping, 87);
        layoutIds.put(R.layout.view_order_success, 88);
        layoutIds.put(R.layout.view_quantity_selection, 89);
        layoutIds.put(R.layout.view_spinner, 90);
        layoutIds.put(R.layout.view_stepper, 91);
        layoutIds.put(R.layout.view_sub_total_item, 92);
        // The highest number, 93, gives (93 - 1) / 50 = 1. Numbers up to 100 would still land in
        // bindSecondGroup. Numbers of 101 and above would give block 2, which getDataBinder does
        // not dispatch, so such a layout would get null instead of a binding.
        layoutIds.put(R.layout.view_text_loader, 93);
    }

    /**
     * Builds the binding for local numbers 1 to 50. The caller has already rejected a null tag, so
     * tag here is the root view's own tag object. For a number in range it either returns a new
     * binding over the given view or throws; it returns null only for a number outside 1 to 50.
     */
    private ViewDataBinding bindFirstGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Each case calls equals on the expected string literal, not on the received tag. A
            // tag of another type therefore just fails the test instead of causing a cast error.
            // The _0 suffix is part of the expected value, so a view tagged
            // layout/activity_change_password_1 fails here.
            case 1:
                if ("layout/activity_change_password_0".equals(tag)) {
                    return new ResetPasswordBinding(component, view);
                }
                // A mismatched tag means the view does not carry the tag this layout expects. The
                // method stops here and puts the received tag in the message, rather than building
                // a binding over that view.
                throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
            case 2:
                if ("layout/activity_claim_profile_0".equals(tag)) {
                    return new CheckoutStepperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_claim_profile is invalid. Received: " + tag);
            case 3:
                if ("layout/activity_contact_us_0".equals(tag)) {
                    return new ProfileFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_contact_us is invalid. Received: " + tag);
            case 4:
                if ("layout/activity_dashboard_0".equals(tag)) {
                    return new DashboardBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_dashboard is invalid. Received: " + tag);
            case 5:
                if ("layout/activity_forgot_password_0".equals(tag)) {
                    return new ForgotPasswordBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
            case 6:
                if ("layout/activity_help_center_0".equals(tag)) {
                    return new ToolbarIncludeBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
            case 7:
                if ("layout/activity_login_0".equals(tag)) {
                    return new LoginBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
            // The binding class for each case is fixed here and does not follow the layout name.
            // activity_main yields FlyFragmentBinding3, while activity_view_default and
            // activity_view_login below yield FlyFragmentBindingImpl and FlyFragmentBinding2. To
            // change which class a layout gets, edit only its case.
            case 8:
                if ("layout/activity_main_0".equals(tag)) {
                    return new FlyFragmentBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            case 9:
                if ("layout/activity_bririnia_0".equals(tag)) {
                    return new FragmentContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_bririnia is invalid. Received: " + tag);
            case 10:
                if ("layout/activity_splash_0".equals(tag)) {
                    return new CoordinatorBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
            case 11:
                if ("layout/activity_tnc_confirmation_0".equals(tag)) {
                    return new FrameLayoutBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_tnc_confirmation is invalid. Received: " + tag);
            case 12:
                if ("layout/activity_user_authenticattion_0".equals(tag)) {
                    return new AppBarMainBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_user_authenticattion is invalid. Received: " + tag);
            case 13:
                if ("layout/activity_view_claim_porfile_0".equals(tag)) {
                    return new ClaimBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_claim_porfile is invalid. Received: " + tag);
            case 14:
                if ("layout/activity_view_default_0".equals(tag)) {
                    return new FlyFragmentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_default is invalid. Received: " + tag);
            case 15:
                if ("layout/activity_view_login_0".equals(tag)) {
                    return new FlyFragmentBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_view_login is invalid. Received: " + tag);
            case 16:
                if ("layout/activity_web_view_0".equals(tag)) {
                    return new WebViewScreenBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
            case 17:
                if ("layout/add_edit_address_book_0".equals(tag)) {
                    return new AddressFormBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for add_edit_address_book is invalid. Received: " + tag);
            case 18:
                if ("layout/address_book_frag_0".equals(tag)) {
                    return new AddressListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for address_book_frag is invalid. Received: " + tag);
            case 19:
                if ("layout/address_book_list_item_0".equals(tag)) {
                    return new AddressItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for address_book_list_item is invalid. Received: " + tag);
            case 20:
                if ("layout/banking_detail_frag_0".equals(tag)) {
                    return new BankingFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for banking_detail_frag is invalid. Received: " + tag);
            case 21:
                if ("layout/circular_image_number_layout_0".equals(tag)) {
                    return new LottoNumbersBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for circular_image_number_layout is invalid. Received: " + tag);
            case 22:
                if ("layout/circular_number_view_0".equals(tag)) {
                    return new SmileyCircleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for circular_number_view is invalid. Received: " + tag);
            case 23:
                if ("layout/claim_nationality_0".equals(tag)) {
                    return new NationalityUploadBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for claim_nationality is invalid. Received: " + tag);
            case 24:
                if ("layout/content_dashboard_0".equals(tag)) {
                    return new AppBarBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for content_dashboard is invalid. Received: " + tag);
            // Three layouts map to three different cart summary classes: this dialog layout gets
            // CartSummaryBindingImpl, fragment_cart_detail gets CartSummaryBinding, and
            // fragment_review_and_payment gets CartSummaryBinding2. Each is a separate case, so
            // editing one leaves the other two unchanged.
            case 25:
                if ("layout/dialog_added_to_cart_0".equals(tag)) {
                    return new CartSummaryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_added_to_cart is invalid. Received: " + tag);
            case 26:
                if ("layout/dialog_del_acc_0".equals(tag)) {
                    return new DialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_del_acc is invalid. Received: " + tag);
            case 27:
                if ("layout/dialog_shipping_types_0".equals(tag)) {
                    return new PreferenceOptionsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_shipping_types is invalid. Received: " + tag);
            case 28:
                if ("layout/fragment_buy_now_0".equals(tag)) {
                    return new ProductListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_buy_now is invalid. Received: " + tag);
            case 29:
                if ("layout/fragment_cart_detail_0".equals(tag)) {
                    return new CartSummaryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_cart_detail is invalid. Received: " + tag);
            case 30:
                if ("layout/fragment_checkout_0".equals(tag)) {
                    return new CheckoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_checkout is invalid. Received: " + tag);
            case 31:
                if ("layout/fragment_claim_introduction_0".equals(tag)) {
                    return new WebContentBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_claim_introduction is invalid. Received: " + tag);
            case 32:
                if ("layout/fragment_claim_profile_0".equals(tag)) {
                    return new ClaimProfileBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_claim_profile is invalid. Received: " + tag);
            case 33:
                if ("layout/fragment_dashboard_0".equals(tag)) {
                    return new MainBottomNavBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
            case 34:
                if ("layout/fragment_edit_profile_0".equals(tag)) {
                    return new PersonalDetailsFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
            case 35:
                if ("layout/fragment_favourite_0".equals(tag)) {
                    return new AliasSeriesBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_favourite is invalid. Received: " + tag);
            case 36:
                if ("layout/fragment_form_address_info_0".equals(tag)) {
                    return new SecurityQuestionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_form_address_info is invalid. Received: " + tag);
            case 37:
                if ("layout/fragment_form_personal_info_0".equals(tag)) {
                    return new InputFormBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_form_personal_info is invalid. Received: " + tag);
            // Traced: R.layout.fragment_home has local number 38, and (38 - 1) / 50 = 0 sends it
            // here. A root tag of layout/fragment_home_0 produces a HomeLottoBindingImpl. Any
            // other tag, such as layout/fragment_home_1, throws IllegalArgumentException.
            case 38:
                if ("layout/fragment_home_0".equals(tag)) {
                    return new HomeLottoBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            case 39:
                if ("layout/fragment_orders_detail_0".equals(tag)) {
                    return new CartBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_orders_detail is invalid. Received: " + tag);
            case 40:
                if ("layout/fragment_orders_list_0".equals(tag)) {
                    return new ListingBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_orders_list is invalid. Received: " + tag);
            case 41:
                if ("layout/fragment_otp_verification_0".equals(tag)) {
                    return new OtpVerifyBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
            case 42:
                if ("layout/fragment_payment_0".equals(tag)) {
                    return new WebViewBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_payment is invalid. Received: " + tag);
            case 43:
                if ("layout/fragment_pickup_store_0".equals(tag)) {
                    return new StoreSelectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pickup_store is invalid. Received: " + tag);
            case 44:
                if ("layout/fragment_play_history_0".equals(tag)) {
                    return new BririNiaBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_play_history is invalid. Received: " + tag);
            case 45:
                if ("layout/fragment_play_lotto_0".equals(tag)) {
                    return new QuickPickBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_play_lotto is invalid. Received: " + tag);
            case 46:
                if ("layout/fragment_play_now_0".equals(tag)) {
                    return new PlayNowCountdownBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_play_now is invalid. Received: " + tag);
            case 47:
                if ("layout/fragment_review_and_payment_0".equals(tag)) {
                    return new CartSummaryBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_and_payment is invalid. Received: " + tag);
            case 48:
                if ("layout/fragment_server_error_0".equals(tag)) {
                    return new TwoTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_server_error is invalid. Received: " + tag);
            case 49:
                if ("layout/fragment_signup_0".equals(tag)) {
                    return new FormContainerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_signup is invalid. Received: " + tag);
            // Case 50 ends this method's range. Number 51 would fall to default here, which is why
            // getDataBinder sends it to bindSecondGroup instead.
            case 50:
                if ("layout/fragment_stores_0".equals(tag)) {
                    return new MapInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stores is invalid. Received: " + tag);
            // Reached only for numbers outside 1 to 50. getDataBinder works out the block before
            // calling, so from that caller this branch is not reached. Returning null means an
            // unknown number yields no binding rather than an exception.
            default:
                return null;
        }
    }

    /**
     * Builds the binding for local numbers 51 to 93 by the same rule as bindFirstGroup. A matching
     * tag gives a new binding over the view, a mismatched tag throws IllegalArgumentException, and
     * only a number outside the range returns null.
     */
    private ViewDataBinding bindSecondGroup(DataBindingComponent component, View view, int layoutId, Object tag) {
        switch (layoutId) {
            // Case labels are the same values stored in layoutIds, not offsets within the block.
            // So fragment_submission_claim is matched as 51 here, not as 1.
            case 51:
                if ("layout/fragment_submission_claim_0".equals(tag)) {
                    return new SubmissionHistoryBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_submission_claim is invalid. Received: " + tag);
            case 52:
                if ("layout/fragment_thank_you_0".equals(tag)) {
                    return new FlyInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_thank_you is invalid. Received: " + tag);
            case 53:
                if ("layout/get_favourite_fragment_0".equals(tag)) {
                    return new FavouritesBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for get_favourite_fragment is invalid. Received: " + tag);
            case 54:
                if ("layout/item_cart_read_only_0".equals(tag)) {
                    return new ProductItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_cart_read_only is invalid. Received: " + tag);
            case 55:
                if ("layout/item_favourite_0".equals(tag)) {
                    return new FavSeriesItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for item_favourite is invalid. Received: " + tag);
            case 56:
                if ("layout/item_get_favourite_0".equals(tag)) {
                    return new FavSeriesItemBinding3(component, view);
                }
                throw new IllegalArgumentException("The tag for item_get_favourite is invalid. Received: " + tag);
            case 57:
                if ("layout/item_order_0".equals(tag)) {
                    return new MyOrderItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
            case 58:
                if ("layout/language_widget_0".equals(tag)) {
                    return new LanguageItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for language_widget is invalid. Received: " + tag);
            case 59:
                if ("layout/lay_drawer_menu_0".equals(tag)) {
                    return new NavigationDrawerBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for lay_drawer_menu is invalid. Received: " + tag);
            case 60:
                if ("layout/layout_item_spinner_0".equals(tag)) {
                    return new SpinnerItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_spinner is invalid. Received: " + tag);
            case 61:
                if ("layout/my_account_frag_0".equals(tag)) {
                    return new AccountInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for my_account_frag is invalid. Received: " + tag);
            // my_account_item yields PlayHistoryItemBinding2, a different class from the
            // PlayHistoryItemBinding that play_history_rv_items gets below. The two cases are
            // independent of each other.
            case 62:
                if ("layout/my_account_item_0".equals(tag)) {
                    return new PlayHistoryItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for my_account_item is invalid. Received: " + tag);
            case 63:
                if ("layout/notification_frag_0".equals(tag)) {
                    return new EmptyListBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_frag is invalid. Received: " + tag);
            case 64:
                if ("layout/notification_item_header_0".equals(tag)) {
                    return new SingleTextBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_item_header is invalid. Received: " + tag);
            case 65:
                if ("layout/notification_list_item_0".equals(tag)) {
                    return new NotificationItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for notification_list_item is invalid. Received: " + tag);
            case 66:
                if ("layout/personal_info_fragment_0".equals(tag)) {
                    return new PersonalInfoBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for personal_info_fragment is invalid. Received: " + tag);
            case 67:
                if ("layout/play_history_rv_items_0".equals(tag)) {
                    return new PlayHistoryItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for play_history_rv_items is invalid. Received: " + tag);
            case 68:
                if ("layout/progress_bar_0".equals(tag)) {
                    return new ProgressBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for progress_bar is invalid. Received: " + tag);
            case 69:
                if ("layout/register_product_frag_0".equals(tag)) {
                    return new ProductRegisterBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_product_frag is invalid. Received: " + tag);
            case 70:
                if ("layout/register_product_rv_items_0".equals(tag)) {
                    return new ProductTitleBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for register_product_rv_items is invalid. Received: " + tag);
            case 71:
                if ("layout/security_question_frag_0".equals(tag)) {
                    return new QuestionFormBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for security_question_frag is invalid. Received: " + tag);
            case 72:
                if ("layout/select_lang_fragment_0".equals(tag)) {
                    return new RecyclerSectionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for select_lang_fragment is invalid. Received: " + tag);
            case 73:
                if ("layout/set_fragment_favourite_0".equals(tag)) {
                    return new FavouriteDialogBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for set_fragment_favourite is invalid. Received: " + tag);
            case 74:
                if ("layout/static_card_0".equals(tag)) {
                    return new CardTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for static_card is invalid. Received: " + tag);
            case 75:
                if ("layout/static_card_list_0".equals(tag)) {
                    return new RecyclerListBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for static_card_list is invalid. Received: " + tag);
            case 76:
                if ("layout/submission_rv_items_0".equals(tag)) {
                    return new HistorySeriesItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for submission_rv_items is invalid. Received: " + tag);
            case 77:
                if ("layout/terms_conditions_dialog_0".equals(tag)) {
                    return new TermsBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for terms_conditions_dialog is invalid. Received: " + tag);
            // The tag layout/toolbar_0 checked here is the same key that InnerLayoutIdLookup maps
            // back to R.layout.toolbar. So a view accepted here also resolves to its layout
            // through getLayoutId.
            case 78:
                if ("layout/toolbar_0".equals(tag)) {
                    return new AppToolbarBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
            case 79:
                if ("layout/view_action_button_0".equals(tag)) {
                    return new ButtonBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_action_button is invalid. Received: " + tag);
            case 80:
                if ("layout/view_address_0".equals(tag)) {
                    return new AddressItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_address is invalid. Received: " + tag);
            case 81:
                if ("layout/view_check_box_0".equals(tag)) {
                    return new CheckBoxTextBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_check_box is invalid. Received: " + tag);
            case 82:
                if ("layout/view_edit_text_0".equals(tag)) {
                    return new InputFieldBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_edit_text is invalid. Received: " + tag);
            case 83:
                if ("layout/view_empty_screen_0".equals(tag)) {
                    return new ActionMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_empty_screen is invalid. Received: " + tag);
            case 84:
                if ("layout/view_input_mobile_0".equals(tag)) {
                    return new MobileInputBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_input_mobile is invalid. Received: " + tag);
            case 85:
                if ("layout/view_item_cart_0".equals(tag)) {
                    return new CartItemBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_item_cart is invalid. Received: " + tag);
            case 86:
                if ("layout/view_item_product_list_0".equals(tag)) {
                    return new ProductItemBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_item_product_list is invalid. Received: " + tag);
            case 87:
                if ("layout/view_item_shipping_0".equals(tag)) {
                    return new RadioOptionBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_item_shipping is invalid. Received: " + tag);
            case 88:
                if ("layout/view_order_success_0".equals(tag)) {
                    return new OrderMessageBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_order_success is invalid. Received: " + tag);
            case 89:
                if ("layout/view_quantity_selection_0".equals(tag)) {
                    return new QtyStepperBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_quantity_selection is invalid. Received: " + tag);
            case 90:
                if ("layout/view_spinner_0".equals(tag)) {
                    return new SpinnerBinding2(component, view);
                }
                throw new IllegalArgumentException("The tag for view_spinner is invalid. Received: " + tag);
            case 91:
                if ("layout/view_stepper_0".equals(tag)) {
                    return new ContentLayoutBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_stepper is invalid. Received: " + tag);
            case 92:
                if ("layout/view_sub_total_item_0".equals(tag)) {
                    return new AmountBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_sub_total_item is invalid. Received: " + tag);
            // Case 93 is the last local number in use. A layout added as number 94 would belong in
            // this method, since (94 - 1) / 50 is 1.
            case 93:
                if ("layout/view_text_loader_0".equals(tag)) {
                    return new TextLoaderBinding(component, view);
                }
                throw new IllegalArgumentException("The tag for view_text_loader is invalid. Received: " + tag);
            // Numbers outside 51 to 93 end here with null. That includes 94 to 100, which
            // getDataBinder would route to this method if layoutIds held them without a matching
            // case.
            default:
                return null;
        }
    }

    /**
     * Main lookup from a layout resource id to a new binding over the inflated root view. It
     * returns null for a layout not in layoutIds. It throws if the layout is known but the view
     * has no tag or the wrong tag. Each successful call builds a new binding object, and this
     * method caches nothing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A resource id that was never put into layoutIds yields 0 from SparseIntArray. That skips
        // the whole block below and the method returns null.
        int localId = layoutIds.get(layoutId);
        if (localId > 0) {
            // The tag is read only once the layout is known. Untagged views of other layouts
            // therefore pass through with a null result rather than an exception.
            Object tag = view.getTag();
            // A known layout with an untagged root view is an error, raised before any switch
            // runs. Without a tag the switches could not tell whether the view belongs to the
            // expected layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // local ids are handled in blocks of 50 per method
            int groupIndex = (localId - 1) / 50;
            // Local numbers 1 to 50 give (n - 1) / 50 = 0, and 51 to 100 give 1. For example, 50
            // gives 49 / 50 = 0 and 51 gives 50 / 50 = 1. Subtracting 1 first keeps 50 in the
            // first block; plain n / 50 would send 50 to the second block, which has no case for
            // it.
            if (groupIndex == 0) {
                return bindFirstGroup(component, view, localId, tag);
            }
            // Number 93, the highest in use, gives 92 / 50 = 1 and is handled here. For example,
            // R.layout.view_spinner is local 90 and becomes a SpinnerBinding2 when its root is
            // tagged layout/view_spinner_0.
            if (groupIndex == 1) {
                return bindSecondGroup(component, view, localId, tag);
            }
        }
        // Reached for unknown layouts and for any block index above 1. Since local numbers stop at
        // 93, a block index above 1 does not occur.
        return null;
    }

    /**
     * Variant that takes an array of root views. It returns null in every case that does not
     * throw. It throws only when the array is non-empty, the layout is in layoutIds, and the first
     * view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The conditions are ordered so that views[0] is read only after null and empty arrays are
        // ruled out. A null or empty array, or a layout missing from layoutIds, returns null
        // without touching any view. Only the first view's tag is checked.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        // None of the layouts in layoutIds gets a binding through this array form, so a known,
        // tagged layout also receives null here.
        return null;
    }

    /**
     * Lists the other mappers that are consulted alongside this one. The list is rebuilt on every
     * call, with new mapper instances each time.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 2 matches the two mappers added below.
        ArrayList<DataBinderMapper> list = new ArrayList<>(2);
        // The first entry is the mapper from the data binding library's base adapters package. It
        // is written with its full name because its simple name is the same as this class's name.
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        // The second entry is a new instance of this same class, also written with its full name.
        // It reads the same static tables as the instance making the call.
        list.add(new com.synovan.DataBinderMapperImpl());
        return list;
    }

    /**
     * Turns a root tag such as "layout/toolbar_0" back into its layout resource id, or 0 for a
     * null or unknown tag.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap accepts a null key and would simply miss, so this early return only skips the
        // lookup; the result is 0 either way.
        if (tag == null) {
            return 0;
        }
        // The first access to InnerLayoutIdLookup here triggers building its map, once. The JVM
        // runs a class's static initializer a single time, even when several threads arrive
        // together.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // The map holds boxed Integers, so a miss must be checked for null before unboxing;
        // unboxing null would throw NullPointerException. For example, layout/toolbar_1 is not a
        // key and gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Returns the name of a BR id, or null for an id that is not one of them.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a missing key, so any id outside 0 to 40, including
        // negatives, comes back as null. For example, 40 returns viewModel and 0 returns _all. The
        // first call here is what initializes InnerBrLookup.
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Holder class whose table is built when the class is first used. Only convertBrIdToString
     * uses it, so the table stays unfilled unless binding id names are requested.
     */
    private static class InnerBrLookup {
        /**
         * Maps a binding id to its variable name: 41 entries for ids 0 to 40, with no gaps. The 41
         * passed in is an initial capacity equal to that count.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<>(41);

        static {
            // Id 0 maps to _all. From id 1 on, the names run in character-code order, so the
            // capitalised bankName comes before bankingInfoAvailable.
            sKeys.put(0, "_all");
            sKeys.put(1, "accountname");
            sKeys.put(2, "accountnumber");
            sKeys.put(3, "address");
            sKeys.put(4, "addressItem");
            sKeys.put(5, "bankName");
            sKeys.put(6, "bankingInfoAvailable");
            sKeys.put(7, "bankingInformation");
            sKeys.put(8, "branchCity");
            sKeys.put(9, "branchcountry");
            sKeys.put(10, "branchname");
            sKeys.put(11, "cartViewModel");
            sKeys.put(12, "confirmAccountNumber");
            sKeys.put(13, "countryId");
            sKeys.put(14, "data");
            sKeys.put(15, "dob");
            sKeys.put(16, "editable");
            sKeys.put(17, "email");
            sKeys.put(18, "expire");
            sKeys.put(19, "favSeries");
            sKeys.put(20, "file");
            sKeys.put(21, "fileName");
            sKeys.put(22, "history");
            sKeys.put(23, "iban");
            sKeys.put(24, "ifscCode");
            sKeys.put(25, "isd_code");
            sKeys.put(26, "legalname");
            sKeys.put(27, "nationality");
            sKeys.put(28, "nationalityInfoDataModel");
            sKeys.put(29, "number");
            sKeys.put(30, "order");
            sKeys.put(31, "personalInformation");
            sKeys.put(32, "playHistory");
            sKeys.put(33, "quickPickViewModel");
            sKeys.put(34, "routingCode");
            sKeys.put(35, "sortcode");
            sKeys.put(36, "swiftcode");
            sKeys.put(37, "telephone");
            sKeys.put(38, "type");
            sKeys.put(39, "updatedAlreadyRequested");
            // Id 40 is the highest, so convertBrIdToString(41) gives null.
            sKeys.put(40, "viewModel");
        }
    }

    /**
     * Holder for the reverse of the switch methods' tag checks. Each key is the exact tag literal
     * that a case expects, and each value is the resource id that layoutIds maps to that case's
     * number. It is built on the first call to getLayoutId.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Holds 93 entries, one for each layout in layoutIds. The 93 passed in is only an initial
         * capacity hint equal to that count.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(93);

        static {
            // Keys must match the literals in bindFirstGroup and bindSecondGroup exactly,
            // including the _0 suffix. If one side has a typo, getLayoutId returns 0 for a tag the
            // switch accepts, or the other way round.
            sKeys.put("layout/activity_change_password_0", R.layout.activity_change_password);
            sKeys.put("layout/activity_claim_profile_0", R.layout.activity_claim_profile);
            sKeys.put("layout/activity_contact_us_0", R.layout.activity_contact_us);
            sKeys.put("layout/activity_dashboard_0", R.layout.activity_dashboard);
            sKeys.put("layout/activity_forgot_password_0", R.layout.activity_forgot_password);
            sKeys.put("layout/activity_help_center_0", R.layout.activity_help_center);
            sKeys.put("layout/activity_login_0", R.layout.activity_login);
            sKeys.put("layout/activity_main_0", R.layout.activity_main);
            sKeys.put("layout/activity_bririnia_0", R.layout.activity_bririnia);
            sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
            sKeys.put("layout/activity_tnc_confirmation_0", R.layout.activity_tnc_confirmation);
            sKeys.put("layout/activity_user_authenticattion_0", R.layout.activity_user_authenticattion);
            sKeys.put("layout/activity_view_claim_porfile_0", R.layout.activity_view_claim_porfile);
            sKeys.put("layout/activity_view_default_0", R.layout.activity_view_default);
            sKeys.put("layout/activity_view_login_0", R.layout.activity_view_login);
            sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
            sKeys.put("layout/add_edit_address_book_0", R.layout.add_edit_address_book);
            sKeys.put("layout/address_book_frag_0", R.layout.address_book_frag);
            sKeys.put("layout/address_book_list_item_0", R.layout.address_book_list_item);
            sKeys.put("layout/banking_detail_frag_0", R.layout.banking_detail_frag);
            sKeys.put("layout/circular_image_number_layout_0", R.layout.circular_image_number_layout);
            sKeys.put("layout/circular_number_view_0", R.layout.circular_number_view);
            sKeys.put("layout/claim_nationality_0", R.layout.claim_nationality);
            sKeys.put("layout/content_dashboard_0", R.layout.content_dashboard);
            sKeys.put("layout/dialog_added_to_cart_0", R.layout.dialog_added_to_cart);
            sKeys.put("layout/dialog_del_acc_0", R.layout.dialog_del_acc);
            sKeys.put("layout/dialog_shipping_types_0", R.layout.dialog_shipping_types);
            sKeys.put("layout/fragment_buy_now_0", R.layout.fragment_buy_now);
            sKeys.put("layout/fragment_cart_detail_0", R.layout.fragment_cart_detail);
            sKeys.put("layout/fragment_checkout_0", R.layout.fragment_checkout);
            sKeys.put("layout/fragment_claim_introduction_0", R.layout.fragment_claim_introduction);
            sKeys.put("layout/fragment_claim_profile_0", R.layout.fragment_claim_profile);
            sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
            sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
            sKeys.put("layout/fragment_favourite_0", R.layout.fragment_favourite);
            sKeys.put("layout/fragment_form_address_info_0", R.layout.fragment_form_address_info);
            sKeys.put("layout/fragment_form_personal_info_0", R.layout.fragment_form_personal_info);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_orders_detail_0", R.layout.fragment_orders_detail);
            sKeys.put("layout/fragment_orders_list_0", R.layout.fragment_orders_list);
            sKeys.put("layout/fragment_otp_verification_0", R.layout.fragment_otp_verification);
            sKeys.put("layout/fragment_payment_0", R.layout.fragment_payment);
            sKeys.put("layout/fragment_pickup_store_0", R.layout.fragment_pickup_store);
            sKeys.put("layout/fragment_play_history_0", R.layout.fragment_play_history);
            sKeys.put("layout/fragment_play_lotto_0", R.layout.fragment_play_lotto);
            sKeys.put("layout/fragment_play_now_0", R.layout.fragment_play_now);
            sKeys.put("layout/fragment_review_and_payment_0", R.layout.fragment_review_and_payment);
            sKeys.put("layout/fragment_server_error_0", R.layout.fragment_server_error);
            sKeys.put("layout/fragment_signup_0", R.layout.fragment_signup);
            sKeys.put("layout/fragment_stores_0", R.layout.fragment_stores);
            sKeys.put("layout/fragment_submission_claim_0", R.layout.fragment_submission_claim);
            sKeys.put("layout/fragment_thank_you_0", R.layout.fragment_thank_you);
            sKeys.put("layout/get_favourite_fragment_0", R.layout.get_favourite_fragment);
            sKeys.put("layout/item_cart_read_only_0", R.layout.item_cart_read_only);
            sKeys.put("layout/item_favourite_0", R.layout.item_favourite);
            sKeys.put("layout/item_get_favourite_0", R.layout.item_get_favourite);
            sKeys.put("layout/item_order_0", R.layout.item_order);
            sKeys.put("layout/language_widget_0", R.layout.language_widget);
            sKeys.put("layout/lay_drawer_menu_0", R.layout.lay_drawer_menu);
            sKeys.put("layout/layout_item_spinner_0", R.layout.layout_item_spinner);
            sKeys.put("layout/my_account_frag_0", R.layout.my_account_frag);
            sKeys.put("layout/my_account_item_0", R.layout.my_account_item);
            sKeys.put("layout/notification_frag_0", R.layout.notification_frag);
            sKeys.put("layout/notification_item_header_0", R.layout.notification_item_header);
            sKeys.put("layout/notification_list_item_0", R.layout.notification_list_item);
            sKeys.put("layout/personal_info_fragment_0", R.layout.personal_info_fragment);
            sKeys.put("layout/play_history_rv_items_0", R.layout.play_history_rv_items);
            sKeys.put("layout/progress_bar_0", R.layout.progress_bar);
            sKeys.put("layout/register_product_frag_0", R.layout.register_product_frag);
            sKeys.put("layout/register_product_rv_items_0", R.layout.register_product_rv_items);
            sKeys.put("layout/security_question_frag_0", R.layout.security_question_frag);
            sKeys.put("layout/select_lang_fragment_0", R.layout.select_lang_fragment);
            sKeys.put("layout/set_fragment_favourite_0", R.layout.set_fragment_favourite);
            sKeys.put("layout/static_card_0", R.layout.static_card);
            sKeys.put("layout/static_card_list_0", R.layout.static_card_list);
            sKeys.put("layout/submission_rv_items_0", R.layout.submission_rv_items);
            sKeys.put("layout/terms_conditions_dialog_0", R.layout.terms_conditions_dialog);
            // Example: getLayoutId("layout/toolbar_0") returns R.layout.toolbar. layoutIds turns
            // that back into local 78, whose case builds an AppToolbarBinding for the same tag.
            sKeys.put("layout/toolbar_0", R.layout.toolbar);
            sKeys.put("layout/view_action_button_0", R.layout.view_action_button);
            sKeys.put("layout/view_address_0", R.layout.view_address);
            sKeys.put("layout/view_check_box_0", R.layout.view_check_box);
            sKeys.put("layout/view_edit_text_0", R.layout.view_edit_text);
            sKeys.put("layout/view_empty_screen_0", R.layout.view_empty_screen);
            sKeys.put("layout/view_input_mobile_0", R.layout.view_input_mobile);
            sKeys.put("layout/view_item_cart_0", R.layout.view_item_cart);
            sKeys.put("layout/view_item_product_list_0", R.layout.view_item_product_list);
            sKeys.put("layout/view_item_shipping_0", R.layout.view_item_shipping);
            sKeys.put("layout/view_order_success_0", R.layout.view_order_success);
            sKeys.put("layout/view_quantity_selection_0", R.layout.view_quantity_selection);
            sKeys.put("layout/view_spinner_0", R.layout.view_spinner);
            sKeys.put("layout/view_stepper_0", R.layout.view_stepper);
            sKeys.put("layout/view_sub_total_item_0", R.layout.view_sub_total_item);
            // Last entry, matching local number 93. When a layout is added or removed, keep this
            // map and layoutIds the same size.
            sKeys.put("layout/view_text_loader_0", R.layout.view_text_loader);
        }
    }
}
