/*
 * Maps Android layout resource ids and root-view tags to the binding object that wraps each
 * inflated view, for 144 layouts of the app. A resource id is first turned into a dense index from
 * 1 to 144 through layoutIndexById. That index picks one of three range methods in blocks of
 * fifty, and the chosen method checks the root view's tag string before constructing the binding
 * class for that layout. getLayoutId runs the reverse path, from a tag string back to a resource
 * id, and convertBrIdToString turns a bindable-variable id into its name; both read tables held in
 * nested classes. Every table is filled once in a static initializer and only read afterwards, and
 * collectDependencies hands back three further library mappers alongside this one.
 */
package com.welreren.app.welreren;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding.AccountFormBinding;
import app.databinding.ActionBarBinding;
import app.databinding.AmountInputBinding;
import app.databinding.AmountRangeBinding;
import app.databinding.ApprovalStatusBinding;
import app.databinding.AuthFormBinding;
import app.databinding.AuthMethodBinding;
import app.databinding.BankCardBinding;
import app.databinding.BankItemBinding2;
import app.databinding.BankItemBinding4;
import app.databinding.BankSelectBinding;
import app.databinding.BankSheetBinding;
import app.databinding.BottomSheetListBinding;
import app.databinding.CardDetailBinding;
import app.databinding.CardLabelBinding;
import app.databinding.CardTextBinding;
import app.databinding.ChangePhoneBindingImpl;
import app.databinding.CheckableItemBinding;
import app.databinding.ClickableTextBinding;
import app.databinding.CodeEntryBindingImpl;
import app.databinding.ContactInquiryBinding;
import app.databinding.ConvertBindingImpl;
import app.databinding.CountryItemBinding;
import app.databinding.CreditCardItemBinding;
import app.databinding.CreditCardListBinding;
import app.databinding.CurrencyCodeBinding;
import app.databinding.CurrencyItemBinding;
import app.databinding.CurrencySearchBinding;
import app.databinding.CurrencyTextBinding;
import app.databinding.DateFilterBinding;
import app.databinding.DatePickerBinding2;
import app.databinding.DepositBinding;
import app.databinding.DepositBindingImpl;
import app.databinding.DepositCryptoBinding;
import app.databinding.DepositDomesticBinding;
import app.databinding.DocumentFormBinding;
import app.databinding.DocumentFormBinding2;
import app.databinding.DownloadCodeBinding;
import app.databinding.EmailItemBinding;
import app.databinding.EmailSettingsBinding;
import app.databinding.FaqItemBinding2;
import app.databinding.FaqListBinding;
import app.databinding.FeeInfoBinding;
import app.databinding.FeeInfoBinding3;
import app.databinding.FeeLayoutBinding;
import app.databinding.FeeTransferBinding2;
import app.databinding.FeesCountryBinding2;
import app.databinding.FiatWalletBinding;
import app.databinding.FileUploadBinding;
import app.databinding.FingerprintBinding;
import app.databinding.FormInputBinding;
import app.databinding.FragmentContainerBinding;
import app.databinding.FragmentCreditCardRegisterBinding;
import app.databinding.FragmentDepositInternationalBinding;
import app.databinding.FragmentLoginHomeBinding;
import app.databinding.FrameIconBinding;
import app.databinding.IconNameItemBinding;
import app.databinding.IconTextBinding2;
import app.databinding.IconTitleBinding;
import app.databinding.IdentityGuideBinding;
import app.databinding.ImageActionBinding;
import app.databinding.ImageEndBinding;
import app.databinding.InputFieldBinding;
import app.databinding.IntroBinding2;
import app.databinding.IntroBinding3;
import app.databinding.IntroBinding4;
import app.databinding.IntroPageBinding;
import app.databinding.ItemBindingImpl;
import app.databinding.JoinBindingImpl;
import app.databinding.JoinStepsBinding;
import app.databinding.LanguageListBinding;
import app.databinding.LayoutNullBinding;
import app.databinding.LimitRulesBinding;
import app.databinding.ListScreenBinding;
import app.databinding.LocaleItemBinding;
import app.databinding.LoginBinding;
import app.databinding.LogoScreenBinding;
import app.databinding.MainDrawerBinding;
import app.databinding.MainNavBinding;
import app.databinding.MainTabsBinding;
import app.databinding.MapTextBinding;
import app.databinding.MessageInputBinding;
import app.databinding.NationSearchBinding;
import app.databinding.NoSolteLorBinding;
import app.databinding.PasswordBinding;
import app.databinding.PaymentMethodItemBinding2;
import app.databinding.PersonalDetailsBinding;
import app.databinding.PinPadBinding;
import app.databinding.PincodeSettingsBinding;
import app.databinding.PoaAddressBindingImpl;
import app.databinding.PromotionBinding;
import app.databinding.PromotionItemBinding;
import app.databinding.QrCodeBinding;
import app.databinding.RecyclerBinding;
import app.databinding.RecyclerToolbarBinding2;
import app.databinding.RecyclerViewBinding;
import app.databinding.RegisterButtonBinding;
import app.databinding.RegisterFormBinding;
import app.databinding.ReportSettingsBinding;
import app.databinding.SearchListBinding;
import app.databinding.SendMoneyBinding;
import app.databinding.SendMoneyBindingImpl;
import app.databinding.SettingsBinding;
import app.databinding.SignatureBinding;
import app.databinding.SignupFormBinding;
import app.databinding.SingleTextBinding;
import app.databinding.SmsVerifyBindingImpl;
import app.databinding.SpinnerBinding;
import app.databinding.StatusLabelBinding;
import app.databinding.StickCardInfoBinding;
import app.databinding.SummaryInfoBinding;
import app.databinding.SupportItemsBinding;
import app.databinding.TextInputBinding;
import app.databinding.TitleIconBinding;
import app.databinding.ToastBinding;
import app.databinding.ToolbarFieldsBinding;
import app.databinding.TopupConfirmBinding;
import app.databinding.TopupSummaryBinding;
import app.databinding.TransactionDetailBinding;
import app.databinding.TransactionItemBinding;
import app.databinding.TransferDocumentBindingImpl;
import app.databinding.TransferEmailBinding;
import app.databinding.TransferFormBinding;
import app.databinding.TransferSummaryBinding;
import app.databinding.TwoFactorBinding;
import app.databinding.TwoFactorBindingImpl;
import app.databinding.ValidationCodeBinding;
import app.databinding.VerificationBinding;
import app.databinding.VisibleTextBinding;
import app.databinding.WalletBalanceBinding;
import app.databinding.WalletBalanceBinding2;
import app.databinding.WalletBinding2;
import app.databinding.WalletItemBinding2;
import app.databinding.WalletItemBinding3;
import app.databinding.WalletListBinding;
import app.databinding.WalletListBinding2;
import app.databinding.WalletMemoBinding;
import app.databinding.WalletRearrangeBinding;
import app.databinding.WalletTabsBinding;
import app.databinding.WalletTransactionsBinding;
import app.databinding.WithdrawBinding;
import app.databinding.WithdrawBindingImpl;
import app.databinding.WithdrawOptionsBinding;
import app.databinding.WithdrawalFormBinding;

/**
 * Extends DataBinderMapper so the data-binding runtime can ask it for bindings, layout ids and
 * variable names. All state is static and read-only after class initialization, so instances hold
 * no fields and any number of them behave the same. Three parallel pieces must agree for a layout
 * to work: its LAYOUT_ index constant, the layoutIndexById entry together with the matching switch
 * case in the right range method, and the tag string in LayoutTagLookup. Changing one without the
 * others makes that layout return null or throw.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Each layout gets a dense index starting at 1, in the order the layout names sort, so the
     * constants run from 1 to 144 without gaps. Zero is never used as an index, and that matters:
     * layoutIndexById.get returns 0 for a resource id it does not hold, and getDataBinder treats
     * any value not above 0 as unknown. A layout given index 0 would therefore be unreachable.
     */
    private static final int LAYOUT_ACTIVITYMAIN = 1;
    private static final int LAYOUT_FRAGMENTACCOUNT = 2;
    private static final int LAYOUT_FRAGMENTBANKACCOUNT = 3;
    private static final int LAYOUT_FRAGMENTBANKLIST = 4;
    private static final int LAYOUT_FRAGMENTCARDDETAIL = 5;
    private static final int LAYOUT_FRAGMENTCHECKFEES = 6;
    private static final int LAYOUT_FRAGMENTCONVERTCONFIRM = 7;
    private static final int LAYOUT_FRAGMENTCREATEACCOUNTSTEP1 = 8;
    private static final int LAYOUT_FRAGMENTCREATEACCOUNTSTEP2 = 9;
    private static final int LAYOUT_FRAGMENTCREATEACCOUNTSTEP3 = 10;
    private static final int LAYOUT_FRAGMENTCREATEACCOUNTSTEP4 = 11;
    private static final int LAYOUT_FRAGMENTCREDITCARD = 12;
    private static final int LAYOUT_FRAGMENTCREDITCARDREGISTER = 13;
    private static final int LAYOUT_FRAGMENTCRYPTOWALLET = 14;
    private static final int LAYOUT_FRAGMENTDEPOSIT = 15;
    private static final int LAYOUT_FRAGMENTDEPOSITCRYPTO = 16;
    private static final int LAYOUT_FRAGMENTDEPOSITDOMESTIC = 17;
    private static final int LAYOUT_FRAGMENTDEPOSITINTERNATIONAL = 18;
    private static final int LAYOUT_FRAGMENTEWALLET = 19;
    private static final int LAYOUT_FRAGMENTEMAILAUTH = 20;
    private static final int LAYOUT_FRAGMENTEMAILSET = 21;
    private static final int LAYOUT_FRAGMENTFAQ = 22;
    private static final int LAYOUT_FRAGMENTFEES = 23;
    private static final int LAYOUT_FRAGMENTFEESCALCULATOR = 24;
    private static final int LAYOUT_FRAGMENTHOME = 25;
    private static final int LAYOUT_FRAGMENTINQUIRY = 26;
    private static final int LAYOUT_FRAGMENTINTRO = 27;
    private static final int LAYOUT_FRAGMENTJOININTRODUCTION = 28;
    private static final int LAYOUT_FRAGMENTLANGUAGE = 29;
    private static final int LAYOUT_FRAGMENTLOGIN = 30;
    private static final int LAYOUT_FRAGMENTLOGINHOME = 31;
    private static final int LAYOUT_FRAGMENTMYWALLETCONVERT = 32;
    private static final int LAYOUT_FRAGMENTOTPAUTH = 33;
    private static final int LAYOUT_FRAGMENTPASSWORDCHANGE = 34;
    private static final int LAYOUT_FRAGMENTPASSWORDCHANGECONFIRM = 35;
    private static final int LAYOUT_FRAGMENTPERSONAL = 36;
    private static final int LAYOUT_FRAGMENTPHONENEWREGISTER = 37;
    private static final int LAYOUT_FRAGMENTPINCODESET = 38;
    private static final int LAYOUT_FRAGMENTPINCODESTATUE = 39;
    private static final int LAYOUT_FRAGMENTPLE = 40;
    private static final int LAYOUT_FRAGMENTPOA = 41;
    private static final int LAYOUT_FRAGMENTPROMOTION = 42;
    private static final int LAYOUT_FRAGMENTQRCODE = 43;
    private static final int LAYOUT_FRAGMENTREPORT = 44;
    private static final int LAYOUT_FRAGMENTREVIEWCONFIRM = 45;
    private static final int LAYOUT_FRAGMENTSEARCHCURRENCY = 46;
    private static final int LAYOUT_FRAGMENTSEARCHNATIONALITY = 47;
    private static final int LAYOUT_FRAGMENTSELECTCURRENCY = 48;
    private static final int LAYOUT_FRAGMENTSETTINGHOME = 49;
    /**
     * Index 50 is the last one handled by createFirstRangeBinding, since (50 - 1) / 50 = 0 in
     * integer division. Renumbering constants across this boundary means moving the matching case
     * block to the other range method as well, or the lookup falls through to null.
     */
    private static final int LAYOUT_FRAGMENTSMSAUTH = 50;
    /**
     * Index 51 opens the second block: (51 - 1) / 50 = 1, so getDataBinder sends it to
     * createSecondRangeBinding, which holds the cases for 51 through 100.
     */
    private static final int LAYOUT_FRAGMENTSPLASH = 51;
    private static final int LAYOUT_FRAGMENTSTICCARD = 52;
    private static final int LAYOUT_FRAGMENTSTICCARDREQUEST1 = 53;
    private static final int LAYOUT_FRAGMENTSTICCARDREQUEST2 = 54;
    private static final int LAYOUT_FRAGMENTSTICCARDREQUEST3 = 55;
    private static final int LAYOUT_FRAGMENTSTICCARDTRANSFERCONFIRM = 56;
    private static final int LAYOUT_FRAGMENTSTICCARDTRANSFERFUND = 57;
    private static final int LAYOUT_FRAGMENTSUPPORT = 58;
    private static final int LAYOUT_FRAGMENTTFADISABLE = 59;
    private static final int LAYOUT_FRAGMENTTFAREGISTER = 60;
    private static final int LAYOUT_FRAGMENTTFASETTING = 61;
    private static final int LAYOUT_FRAGMENTTRANSACTIONDETAIL = 62;
    private static final int LAYOUT_FRAGMENTTRANSFER = 63;
    private static final int LAYOUT_FRAGMENTTRANSFERCONFIRM = 64;
    private static final int LAYOUT_FRAGMENTTRANSFERWALLET = 65;
    private static final int LAYOUT_FRAGMENTWALLETHOME = 66;
    private static final int LAYOUT_FRAGMENTWALLETORDER = 67;
    private static final int LAYOUT_FRAGMENTWITHDRAWAL = 68;
    private static final int LAYOUT_FRAGMENTWITHDRAWALACTION = 69;
    private static final int LAYOUT_FRAGMENTWITHDRAWALBACKLIST = 70;
    private static final int LAYOUT_FRAGMENTWITHDRAWALCRYPTO = 71;
    private static final int LAYOUT_ITEMBANKINFO = 72;
    private static final int LAYOUT_ITEMBANKSEARCH = 73;
    private static final int LAYOUT_ITEMBOTTOMSHEETBANK = 74;
    private static final int LAYOUT_ITEMBOTTOMSHEETLIST = 75;
    private static final int LAYOUT_ITEMCREDITCARD = 76;
    private static final int LAYOUT_ITEMCURRENCYSEARCH = 77;
    private static final int LAYOUT_ITEMFAQ = 78;
    private static final int LAYOUT_ITEMLANGUAGE = 79;
    private static final int LAYOUT_ITEMNATIONSEARCH = 80;
    private static final int LAYOUT_ITEMPROMOTIONIMAGE = 81;
    private static final int LAYOUT_ITEMRECENTEMAIL = 82;
    private static final int LAYOUT_ITEMTRADEHIST = 83;
    private static final int LAYOUT_ITEMWALLETDETAIL = 84;
    private static final int LAYOUT_ITEMWALLETMEMO = 85;
    private static final int LAYOUT_ITEMWALLETMEMOHEADER = 86;
    private static final int LAYOUT_ITEMWALLETORDER = 87;
    private static final int LAYOUT_LAYOUTACCOUNTANNOUNCE = 88;
    private static final int LAYOUT_LAYOUTAPPBAR = 89;
    private static final int LAYOUT_LAYOUTAPPBARBTN = 90;
    private static final int LAYOUT_LAYOUTAUTHTYPE = 91;
    private static final int LAYOUT_LAYOUTBACKWIREAVAILABLE = 92;
    private static final int LAYOUT_LAYOUTBANKBOTTOMSHEETLIST = 93;
    private static final int LAYOUT_LAYOUTBANKINFO = 94;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETEDITTEXT = 95;
    private static final int LAYOUT_LAYOUTBOTTOMSHEETLIST = 96;
    private static final int LAYOUT_LAYOUTCARDDETAILTABLE = 97;
    private static final int LAYOUT_LAYOUTCASHCRYPTOACCOUNT = 98;
    private static final int LAYOUT_LAYOUTCASHONLYACCOUNT = 99;
    /**
     * Index 100 is the last value in the second block because (100 - 1) / 50 = 1; one more and the
     * quotient becomes 2.
     */
    private static final int LAYOUT_LAYOUTCREDITCARDNUMBER = 100;
    /**
     * Index 101 opens the third block, (101 - 1) / 50 = 2, and createThirdRangeBinding handles
     * everything from here through index 144.
     */
    private static final int LAYOUT_LAYOUTCURRENCYITEM = 101;
    private static final int LAYOUT_LAYOUTCURRENCYPICKER = 102;
    private static final int LAYOUT_LAYOUTCURRENCYTEXT = 103;
    private static final int LAYOUT_LAYOUTCUSTOMTOAST = 104;
    private static final int LAYOUT_LAYOUTDATEPICKER = 105;
    private static final int LAYOUT_LAYOUTDEFAULTEDITTEXT = 106;
    private static final int LAYOUT_LAYOUTDEPOSITCATEGORY = 107;
    private static final int LAYOUT_LAYOUTDOCUMENTFILESELECT = 108;
    private static final int LAYOUT_LAYOUTDOCUMENTNUMBERDATE = 109;
    private static final int LAYOUT_LAYOUTFEE = 110;
    private static final int LAYOUT_LAYOUTFEEITEM = 111;
    private static final int LAYOUT_LAYOUTFEETABLE = 112;
    private static final int LAYOUT_LAYOUTFEETRANSFER = 113;
    private static final int LAYOUT_LAYOUTFEETRANSFERITEM = 114;
    private static final int LAYOUT_LAYOUTFINGERPRINTBOTTOMSHEET = 115;
    private static final int LAYOUT_LAYOUTINDICATOR1 = 116;
    private static final int LAYOUT_LAYOUTINDICATOR2 = 117;
    private static final int LAYOUT_LAYOUTINDICATOR3 = 118;
    private static final int LAYOUT_LAYOUTINFOTABLE = 119;
    private static final int LAYOUT_LAYOUTINFOTABLE2 = 120;
    private static final int LAYOUT_LAYOUTINPUTPRICE = 121;
    private static final int LAYOUT_LAYOUTINQUIRYEMAIL = 122;
    private static final int LAYOUT_LAYOUTITEMHEADER = 123;
    private static final int LAYOUT_LAYOUTLOADING = 124;
    private static final int LAYOUT_LAYOUTNAVMENU = 125;
    private static final int LAYOUT_LAYOUTNOSTICCARD = 126;
    private static final int LAYOUT_LAYOUTNONREGISTER = 127;
    /**
     * LAYOUT_LAYOUTNULL names a real layout resource, layout_null, with index 128 and its own
     * binding class. It is not a marker for a missing layout; a missing layout shows up as the
     * value 0 instead.
     */
    private static final int LAYOUT_LAYOUTNULL = 128;
    private static final int LAYOUT_LAYOUTPAYMENTMETHOD = 129;
    private static final int LAYOUT_LAYOUTPENDINGWALLET = 130;
    private static final int LAYOUT_LAYOUTRECEIPTBOTTOMSHEET = 131;
    private static final int LAYOUT_LAYOUTRECEIPTTABLE = 132;
    private static final int LAYOUT_LAYOUTRECENTEMAILDELETE = 133;
    private static final int LAYOUT_LAYOUTSEARCHBOTTOMSHEET = 134;
    private static final int LAYOUT_LAYOUTSETTINGITEM = 135;
    private static final int LAYOUT_LAYOUTSTICCARDINFO = 136;
    private static final int LAYOUT_LAYOUTSTICCARDNUMBER = 137;
    /**
     * This constant is paired with the resource layout_welreren_toolbar in layoutIndexById and in
     * LayoutTagLookup, so searching for the words in the constant's name will not find the layout.
     * The tag string checked in createThirdRangeBinding also uses the resource name.
     */
    private static final int LAYOUT_LAYOUTSTICPAYTOOLBAR = 138;
    private static final int LAYOUT_LAYOUTSUPPORTITEM = 139;
    private static final int LAYOUT_LAYOUTTABLEROWITEM = 140;
    private static final int LAYOUT_LAYOUTTABLETITLEITEM = 141;
    private static final int LAYOUT_LAYOUTTRANSFERLIMITDIALOG = 142;
    private static final int LAYOUT_LAYOUTTRANSFERMESSAGE = 143;
    /**
     * Index 144 is the highest value and equals the number of layouts, which is also the initial
     * capacity given to layoutIndexById and layoutIdByTag. Since (144 - 1) / 50 = 2, it stays in
     * the third block.
     */
    private static final int LAYOUT_NAVHEADER = 144;

    /**
     * Maps an R.layout resource id to the dense index above. SparseIntArray keeps its keys sorted
     * and finds them by binary search, and get(key) returns 0 for a missing key, which
     * getDataBinder relies on to reject layouts this mapper does not own. Capacity 144 matches the
     * number of puts, so filling it does not grow the backing arrays.
     */
    private static final SparseIntArray layoutIndexById = new SparseIntArray(144);

    static {
        // Runs once when DataBinderMapperImpl is initialized, before any of its methods can be
        // called, so lookups never see a partly filled table. Each resource id is put exactly
        // once. Putting the same key twice would keep only the later index and leave the earlier
        // case unreachable through getDataBinder.
        layoutIndexById.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        layoutIndexById.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
        layoutIndexById.put(R.layout.fragment_bank_account, LAYOUT_FRAGMENTBANKACCOUNT);
        layoutIndexById.put(R.layout.fragment_bank_list, LAYOUT_FRAGMENTBANKLIST);
        layoutIndexById.put(R.layout.fragment_card_detail, LAYOUT_FRAGMENTCARDDETAIL);
        layoutIndexById.put(R.layout.fragment_check_fees, LAYOUT_FRAGMENTCHECKFEES);
        layoutIndexById.put(R.layout.fragment_convert_confirm, LAYOUT_FRAGMENTCONVERTCONFIRM);
        layoutIndexById.put(R.layout.fragment_create_account_step1, LAYOUT_FRAGMENTCREATEACCOUNTSTEP1);
        layoutIndexById.put(R.layout.fragment_create_account_step2, LAYOUT_FRAGMENTCREATEACCOUNTSTEP2);
        layoutIndexById.put(R.layout.fragment_create_account_step3, LAYOUT_FRAGMENTCREATEACCOUNTSTEP3);
        layoutIndexById.put(R.layout.fragment_create_account_step4, LAYOUT_FRAGMENTCREATEACCOUNTSTEP4);
        layoutIndexById.put(R.layout.fragment_credit_card, LAYOUT_FRAGMENTCREDITCARD);
        layoutIndexById.put(R.layout.fragment_credit_card_register, LAYOUT_FRAGMENTCREDITCARDREGISTER);
        layoutIndexById.put(R.layout.fragment_crypto_wallet, LAYOUT_FRAGMENTCRYPTOWALLET);
        layoutIndexById.put(R.layout.fragment_deposit, LAYOUT_FRAGMENTDEPOSIT);
        layoutIndexById.put(R.layout.fragment_deposit_crypto, LAYOUT_FRAGMENTDEPOSITCRYPTO);
        layoutIndexById.put(R.layout.fragment_deposit_domestic, LAYOUT_FRAGMENTDEPOSITDOMESTIC);
        layoutIndexById.put(R.layout.fragment_deposit_international, LAYOUT_FRAGMENTDEPOSITINTERNATIONAL);
        layoutIndexById.put(R.layout.fragment_e_wallet, LAYOUT_FRAGMENTEWALLET);
        layoutIndexById.put(R.layout.fragment_email_auth, LAYOUT_FRAGMENTEMAILAUTH);
        layoutIndexById.put(R.layout.fragment_email_set, LAYOUT_FRAGMENTEMAILSET);
        layoutIndexById.put(R.layout.fragment_faq, LAYOUT_FRAGMENTFAQ);
        layoutIndexById.put(R.layout.fragment_fees, LAYOUT_FRAGMENTFEES);
        layoutIndexById.put(R.layout.fragment_fees_calculator, LAYOUT_FRAGMENTFEESCALCULATOR);
        layoutIndexById.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        layoutIndexById.put(R.layout.fragment_inquiry, LAYOUT_FRAGMENTINQUIRY);
        layoutIndexById.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
        layoutIndexById.put(R.layout.fragment_join_introduction, LAYOUT_FRAGMENTJOININTRODUCTION);
        layoutIndexById.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
        layoutIndexById.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        layoutIndexById.put(R.layout.fragment_login_home, LAYOUT_FRAGMENTLOGINHOME);
        layoutIndexById.put(R.layout.fragment_my_wallet_convert, LAYOUT_FRAGMENTMYWALLETCONVERT);
        layoutIndexById.put(R.layout.fragment_otp_auth, LAYOUT_FRAGMENTOTPAUTH);
        layoutIndexById.put(R.layout.fragment_password_change, LAYOUT_FRAGMENTPASSWORDCHANGE);
        layoutIndexById.put(R.layout.fragment_password_change_confirm, LAYOUT_FRAGMENTPASSWORDCHANGECONFIRM);
        layoutIndexById.put(R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
        layoutIndexById.put(R.layout.fragment_phone_new_register, LAYOUT_FRAGMENTPHONENEWREGISTER);
        layoutIndexById.put(R.layout.fragment_pincode_set, LAYOUT_FRAGMENTPINCODESET);
        layoutIndexById.put(R.layout.fragment_pincode_statue, LAYOUT_FRAGMENTPINCODESTATUE);
        layoutIndexById.put(R.layout.fragment_ple, LAYOUT_FRAGMENTPLE);
        layoutIndexById.put(R.layout.fragment_poa, LAYOUT_FRAGMENTPOA);
        layoutIndexById.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
        layoutIndexById.put(R.layout.fragment_qrcode, LAYOUT_FRAGMENTQRCODE);
        layoutIndexById.put(R.layout.fragment_report, LAYOUT_FRAGMENTREPORT);
        layoutIndexById.put(R.layout.fragment_review_confirm, LAYOUT_FRAGMENTREVIEWCONFIRM);
        layoutIndexById.put(R.layout.fragment_search_currency, LAYOUT_FRAGMENTSEARCHCURRENCY);
        layoutIndexById.put(R.layout.fragment_search_nationality, LAYOUT_FRAGMENTSEARCHNATIONALITY);
        layoutIndexById.put(R.layout.fragment_select_currency, LAYOUT_FRAGMENTSELECTCURRENCY);
        layoutIndexById.put(R.layout.fragment_setting_home, LAYOUT_FRAGMENTSETTINGHOME);
        layoutIndexById.put(R.layout.fragment_sms_auth, LAYOUT_FRAGMENTSMSAUTH);
        layoutIndexById.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
        layoutIndexById.put(R.layout.fragment_stic_card, LAYOUT_FRAGMENTSTICCARD);
        layoutIndexById.put(R.layout.fragment_stic_card_request_1, LAYOUT_FRAGMENTSTICCARDREQUEST1);
        layoutIndexById.put(R.layout.fragment_stic_card_request_2, LAYOUT_FRAGMENTSTICCARDREQUEST2);
        layoutIndexById.put(R.layout.fragment_stic_card_request_3, LAYOUT_FRAGMENTSTICCARDREQUEST3);
        layoutIndexById.put(R.layout.fragment_stic_card_transfer_confirm, LAYOUT_FRAGMENTSTICCARDTRANSFERCONFIRM);
        layoutIndexById.put(R.layout.fragment_stic_card_transfer_fund, LAYOUT_FRAGMENTSTICCARDTRANSFERFUND);
        layoutIndexById.put(R.layout.fragment_support, LAYOUT_FRAGMENTSUPPORT);
        layoutIndexById.put(R.layout.fragment_tfa_disable, LAYOUT_FRAGMENTTFADISABLE);
        layoutIndexById.put(R.layout.fragment_tfa_register, LAYOUT_FRAGMENTTFAREGISTER);
        layoutIndexById.put(R.layout.fragment_tfa_setting, LAYOUT_FRAGMENTTFASETTING);
        layoutIndexById.put(R.layout.fragment_transaction_detail, LAYOUT_FRAGMENTTRANSACTIONDETAIL);
        layoutIndexById.put(R.layout.fragment_transfer, LAYOUT_FRAGMENTTRANSFER);
        layoutIndexById.put(R.layout.fragment_transfer_confirm, LAYOUT_FRAGMENTTRANSFERCONFIRM);
        layoutIndexById.put(R.layout.fragment_transfer_wallet, LAYOUT_FRAGMENTTRANSFERWALLET);
        layoutIndexById.put(R.layout.fragment_wallet_home, LAYOUT_FRAGMENTWALLETHOME);
        layoutIndexById.put(R.layout.fragment_wallet_order, LAYOUT_FRAGMENTWALLETORDER);
        layoutIndexById.put(R.layout.fragment_withdrawal, LAYOUT_FRAGMENTWITHDRAWAL);
        layoutIndexById.put(R.layout.fragment_withdrawal_action, LAYOUT_FRAGMENTWITHDRAWALACTION);
        layoutIndexById.put(R.layout.fragment_withdrawal_back_list, LAYOUT_FRAGMENTWITHDRAWALBACKLIST);
        layoutIndexById.put(R.layout.fragment_withdrawal_crypto, LAYOUT_FRAGMENTWITHDRAWALCRYPTO);
        layoutIndexById.put(R.layout.item_bank_info, LAYOUT_ITEMBANKINFO);
        layoutIndexById.put(R.layout.item_bank_search, LAYOUT_ITEMBANKSEARCH);
        layoutIndexById.put(R.layout.item_bottom_sheet_bank, LAYOUT_ITEMBOTTOMSHEETBANK);
        layoutIndexById.put(R.layout.item_bottom_sheet_list, LAYOUT_ITEMBOTTOMSHEETLIST);
        layoutIndexById.put(R.layout.item_credit_card, LAYOUT_ITEMCREDITCARD);
        layoutIndexById.put(R.layout.item_currency_search, LAYOUT_ITEMCURRENCYSEARCH);
        layoutIndexById.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
        layoutIndexById.put(R.layout.item_language, LAYOUT_ITEMLANGUAGE);
        layoutIndexById.put(R.layout.item_nation_search, LAYOUT_ITEMNATIONSEARCH);
        layoutIndexById.put(R.layout.item_promotion_image, LAYOUT_ITEMPROMOTIONIMAGE);
        layoutIndexById.put(R.layout.item_recent_email, LAYOUT_ITEMRECENTEMAIL);
        layoutIndexById.put(R.layout.item_trade_hist, LAYOUT_ITEMTRADEHIST);
        layoutIndexById.put(R.layout.item_wallet_detail, LAYOUT_ITEMWALLETDETAIL);
        layoutIndexById.put(R.layout.item_wallet_memo, LAYOUT_ITEMWALLETMEMO);
        layoutIndexById.put(R.layout.item_wallet_memo_header, LAYOUT_ITEMWALLETMEMOHEADER);
        layoutIndexById.put(R.layout.item_wallet_order, LAYOUT_ITEMWALLETORDER);
        layoutIndexById.put(R.layout.layout_account_announce, LAYOUT_LAYOUTACCOUNTANNOUNCE);
        layoutIndexById.put(R.layout.layout_appbar, LAYOUT_LAYOUTAPPBAR);
        layoutIndexById.put(R.layout.layout_appbar_btn, LAYOUT_LAYOUTAPPBARBTN);
        layoutIndexById.put(R.layout.layout_auth_type, LAYOUT_LAYOUTAUTHTYPE);
        layoutIndexById.put(R.layout.layout_back_wire_available, LAYOUT_LAYOUTBACKWIREAVAILABLE);
        layoutIndexById.put(R.layout.layout_bank_bottom_sheet_list, LAYOUT_LAYOUTBANKBOTTOMSHEETLIST);
        layoutIndexById.put(R.layout.layout_bank_info, LAYOUT_LAYOUTBANKINFO);
        layoutIndexById.put(R.layout.layout_bottom_sheet_edit_text, LAYOUT_LAYOUTBOTTOMSHEETEDITTEXT);
        layoutIndexById.put(R.layout.layout_bottom_sheet_list, LAYOUT_LAYOUTBOTTOMSHEETLIST);
        layoutIndexById.put(R.layout.layout_card_detail_table, LAYOUT_LAYOUTCARDDETAILTABLE);
        layoutIndexById.put(R.layout.layout_cash_crypto_account, LAYOUT_LAYOUTCASHCRYPTOACCOUNT);
        layoutIndexById.put(R.layout.layout_cash_only_account, LAYOUT_LAYOUTCASHONLYACCOUNT);
        layoutIndexById.put(R.layout.layout_credit_card_number, LAYOUT_LAYOUTCREDITCARDNUMBER);
        layoutIndexById.put(R.layout.layout_currency_item, LAYOUT_LAYOUTCURRENCYITEM);
        layoutIndexById.put(R.layout.layout_currency_picker, LAYOUT_LAYOUTCURRENCYPICKER);
        layoutIndexById.put(R.layout.layout_currency_text, LAYOUT_LAYOUTCURRENCYTEXT);
        layoutIndexById.put(R.layout.layout_custom_toast, LAYOUT_LAYOUTCUSTOMTOAST);
        layoutIndexById.put(R.layout.layout_datepicker, LAYOUT_LAYOUTDATEPICKER);
        layoutIndexById.put(R.layout.layout_default_edit_text, LAYOUT_LAYOUTDEFAULTEDITTEXT);
        layoutIndexById.put(R.layout.layout_deposit_category, LAYOUT_LAYOUTDEPOSITCATEGORY);
        layoutIndexById.put(R.layout.layout_document_file_select, LAYOUT_LAYOUTDOCUMENTFILESELECT);
        layoutIndexById.put(R.layout.layout_document_number_date, LAYOUT_LAYOUTDOCUMENTNUMBERDATE);
        layoutIndexById.put(R.layout.layout_fee, LAYOUT_LAYOUTFEE);
        layoutIndexById.put(R.layout.layout_fee_item, LAYOUT_LAYOUTFEEITEM);
        layoutIndexById.put(R.layout.layout_fee_table, LAYOUT_LAYOUTFEETABLE);
        layoutIndexById.put(R.layout.layout_fee_transfer, LAYOUT_LAYOUTFEETRANSFER);
        layoutIndexById.put(R.layout.layout_fee_transfer_item, LAYOUT_LAYOUTFEETRANSFERITEM);
        layoutIndexById.put(R.layout.layout_finger_print_bottom_sheet, LAYOUT_LAYOUTFINGERPRINTBOTTOMSHEET);
        layoutIndexById.put(R.layout.layout_indicator1, LAYOUT_LAYOUTINDICATOR1);
        layoutIndexById.put(R.layout.layout_indicator2, LAYOUT_LAYOUTINDICATOR2);
        layoutIndexById.put(R.layout.layout_indicator3, LAYOUT_LAYOUTINDICATOR3);
        layoutIndexById.put(R.layout.layout_info_table, LAYOUT_LAYOUTINFOTABLE);
        layoutIndexById.put(R.layout.layout_info_table_2, LAYOUT_LAYOUTINFOTABLE2);
        layoutIndexById.put(R.layout.layout_input_price, LAYOUT_LAYOUTINPUTPRICE);
        layoutIndexById.put(R.layout.layout_inquiry_email, LAYOUT_LAYOUTINQUIRYEMAIL);
        layoutIndexById.put(R.layout.layout_item_header, LAYOUT_LAYOUTITEMHEADER);
        layoutIndexById.put(R.layout.layout_loading, LAYOUT_LAYOUTLOADING);
        layoutIndexById.put(R.layout.layout_nav_menu, LAYOUT_LAYOUTNAVMENU);
        layoutIndexById.put(R.layout.layout_no_stic_card, LAYOUT_LAYOUTNOSTICCARD);
        layoutIndexById.put(R.layout.layout_non_register, LAYOUT_LAYOUTNONREGISTER);
        // Registers the layout_null resource like any other layout, under index 128. A view
        // inflated from it gets LayoutNullBinding in createThirdRangeBinding.
        layoutIndexById.put(R.layout.layout_null, LAYOUT_LAYOUTNULL);
        layoutIndexById.put(R.layout.layout_payment_method, LAYOUT_LAYOUTPAYMENTMETHOD);
        layoutIndexById.put(R.layout.layout_pending_wallet, LAYOUT_LAYOUTPENDINGWALLET);
        layoutIndexById.put(R.layout.layout_receipt_bottom_sheet, LAYOUT_LAYOUTRECEIPTBOTTOMSHEET);
        layoutIndexById.put(R.layout.layout_receipt_table, LAYOUT_LAYOUTRECEIPTTABLE);
        layoutIndexById.put(R.layout.layout_recent_email_delete, LAYOUT_LAYOUTRECENTEMAILDELETE);
        layoutIndexById.put(R.layout.layout_search_bottom_sheet, LAYOUT_LAYOUTSEARCHBOTTOMSHEET);
        layoutIndexById.put(R.layout.layout_setting_item, LAYOUT_LAYOUTSETTINGITEM);
        layoutIndexById.put(R.layout.layout_stic_card_info, LAYOUT_LAYOUTSTICCARDINFO);
        layoutIndexById.put(R.layout.layout_stic_card_number, LAYOUT_LAYOUTSTICCARDNUMBER);
        // The resource layout_welreren_toolbar is stored under LAYOUT_LAYOUTSTICPAYTOOLBAR, which
        // is 138. Renaming either side alone breaks the lookup chain, because the index must still
        // lead to the case that checks the layout_welreren_toolbar tag.
        layoutIndexById.put(R.layout.layout_welreren_toolbar, LAYOUT_LAYOUTSTICPAYTOOLBAR);
        layoutIndexById.put(R.layout.layout_support_item, LAYOUT_LAYOUTSUPPORTITEM);
        layoutIndexById.put(R.layout.layout_table_row_item, LAYOUT_LAYOUTTABLEROWITEM);
        layoutIndexById.put(R.layout.layout_table_title_item, LAYOUT_LAYOUTTABLETITLEITEM);
        layoutIndexById.put(R.layout.layout_transfer_limit_dialog, LAYOUT_LAYOUTTRANSFERLIMITDIALOG);
        layoutIndexById.put(R.layout.layout_transfer_message, LAYOUT_LAYOUTTRANSFERMESSAGE);
        // nav_header is the last put and takes index 144; its tag check sits at the end of
        // createThirdRangeBinding.
        layoutIndexById.put(R.layout.nav_header, LAYOUT_NAVHEADER);
    }

    /**
     * Returns a fresh list on each call, holding the three library mappers this module's bindings
     * depend on: the androidx data-binding base adapters mapper and two mappers from other library
     * packages. Each entry is a new instance, and the list itself is new, so a caller may keep or
     * change it without affecting later calls.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Initial capacity 3 equals the number of add calls below, so the list never resizes while
        // it is built.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.dino.library.dinorecyclerview.DataBinderMapperImpl());
        result.add(new com.github.gcacace.signaturepad.DataBinderMapperImpl());
        return result;
    }

    /**
     * Builds the binding for a single root view. The resource id is first turned into a dense
     * index; an unknown id yields null without reading the view at all. For a known id the view's
     * tag must be present. The index then chooses one of three range methods, which compare the
     * tag with the expected string and either construct the binding or throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layout id never registered in the static block comes back as 0 here, the default value
        // of SparseIntArray.get. For example, a layout owned by another module gives 0, and this
        // method returns null for it.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        // Only strictly positive indexes are looked up. Since every stored index lies between 1
        // and 144, this test is the same as asking whether the layout belongs to this mapper.
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known, so an unknown layout id never touches
            // the view. A known id with a null view fails here with a NullPointerException from
            // the getTag call.
            final Object tag = view.getTag();
            // A missing tag is reported with a RuntimeException before any range method runs, so
            // the range methods can rely on a non-null tag when called from here. A tag with the
            // wrong value fails later, with an IllegalArgumentException instead.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division splits the 144 indexes into blocks of fifty: index 1 gives 0, index
            // 50 gives 49 / 50 = 0, index 51 gives 1, index 100 gives 1, index 101 gives 2, and
            // index 144 gives 143 / 50 = 2. Subtracting 1 first is what keeps 50 and 100 in the
            // lower block instead of pushing them up one.
            int indexDiv50 = (localizedLayoutId - 1) / 50;
            // Only quotients 0, 1 and 2 have a branch. A quotient of 3 would need an index of 151
            // or more, which the table does not hold; such an index would fall through to the null
            // return below.
            switch(indexDiv50) {
                case 0: {
                    // Quotient 0 covers indexes 1 to 50, the fragment layouts from activity_main
                    // through fragment_sms_auth.
                    return createFirstRangeBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 1: {
                    // Quotient 1 covers indexes 51 to 100, from fragment_splash through
                    // layout_credit_card_number.
                    return createSecondRangeBinding(bindingComponent, view, localizedLayoutId, tag);
                }
                case 2: {
                    // Quotient 2 covers indexes 101 to 144, from layout_currency_item through
                    // nav_header.
                    return createThirdRangeBinding(bindingComponent, view, localizedLayoutId, tag);
                }
            }
        }
        // Null tells the caller that this mapper has no binding for the layout id. It is also what
        // a range method returns if its switch has no case for the index.
        return null;
    }

    /**
     * Handles indexes 1 to 50. Every case follows one pattern: compare the expected tag string
     * with the view's tag, construct the binding class for that layout on a match, and throw
     * IllegalArgumentException otherwise. The binding class is fixed per case and does not follow
     * from the layout name, so the tag comparison is the only check here that the view came from
     * the layout the id names.
     */
    private final ViewDataBinding createFirstRangeBinding(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        // The switch covers exactly indexes 1 through 50, the ones getDataBinder routes here; any
        // other index reaches the null return at the end.
        switch(localizedLayoutId) {
            // Index 1, and (1 - 1) / 50 = 0. The activity_main layout is bound by
            // FragmentContainerBinding. The class name is not derived from the layout name, so
            // find a layout's class in its case block rather than guessing from either name.
            case  LAYOUT_ACTIVITYMAIN: {
                if ("layout/activity_main_0".equals(tag)) {
                    return new FragmentContainerBinding(bindingComponent, view);
                }
                // Reached when the tag is any other string, or is not a String at all, because
                // String.equals returns false for a non-String argument. The message appends the
                // tag by string concatenation, so a tag object's toString text appears in it.
                throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
            }
            // fragment_account is bound by WalletTransactionsBinding. Nothing else in this mapper
            // records which class belongs to which layout, so renaming either side means changing
            // this line too.
            case  LAYOUT_FRAGMENTACCOUNT: {
                if ("layout/fragment_account_0".equals(tag)) {
                    return new WalletTransactionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANKACCOUNT: {
                if ("layout/fragment_bank_account_0".equals(tag)) {
                    return new ToolbarFieldsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_account is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTBANKLIST: {
                if ("layout/fragment_bank_list_0".equals(tag)) {
                    return new SearchListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_bank_list is invalid. Received: " + tag);
            }
            // fragment_card_detail constructs CardDetailBinding, one of the few cases where layout
            // and class share a name; layout_card_detail_table at index 97 uses
            // StatusLabelBinding.
            case  LAYOUT_FRAGMENTCARDDETAIL: {
                if ("layout/fragment_card_detail_0".equals(tag)) {
                    return new CardDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_card_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCHECKFEES: {
                if ("layout/fragment_check_fees_0".equals(tag)) {
                    return new FeeLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_check_fees is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCONVERTCONFIRM: {
                if ("layout/fragment_convert_confirm_0".equals(tag)) {
                    return new SummaryInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_convert_confirm is invalid. Received: " + tag);
            }
            // The four create_account step layouts, indexes 8 to 11, each get their own class.
            // Step3 constructs SmsVerifyBindingImpl directly, while the other steps construct
            // RegisterFormBinding, SignupFormBinding and JoinStepsBinding.
            case  LAYOUT_FRAGMENTCREATEACCOUNTSTEP1: {
                if ("layout/fragment_create_account_step1_0".equals(tag)) {
                    return new RegisterFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_account_step1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREATEACCOUNTSTEP2: {
                if ("layout/fragment_create_account_step2_0".equals(tag)) {
                    return new SignupFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_account_step2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREATEACCOUNTSTEP3: {
                if ("layout/fragment_create_account_step3_0".equals(tag)) {
                    return new SmsVerifyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_account_step3 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREATEACCOUNTSTEP4: {
                if ("layout/fragment_create_account_step4_0".equals(tag)) {
                    return new JoinStepsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_create_account_step4 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREDITCARD: {
                if ("layout/fragment_credit_card_0".equals(tag)) {
                    return new CreditCardListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_credit_card is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTCREDITCARDREGISTER: {
                if ("layout/fragment_credit_card_register_0".equals(tag)) {
                    return new FragmentCreditCardRegisterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_credit_card_register is invalid. Received: " + tag);
            }
            // fragment_crypto_wallet constructs WalletListBinding, while fragment_e_wallet at
            // index 19 constructs WalletListBinding2. The two names are close but belong to
            // separate layouts with separate tags.
            case  LAYOUT_FRAGMENTCRYPTOWALLET: {
                if ("layout/fragment_crypto_wallet_0".equals(tag)) {
                    return new WalletListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_crypto_wallet is invalid. Received: " + tag);
            }
            // fragment_deposit constructs DepositBindingImpl, while layout_deposit_category at
            // index 107 constructs DepositBinding. The two cases use different classes even though
            // the names overlap, so neither can serve as a guide for the other.
            case  LAYOUT_FRAGMENTDEPOSIT: {
                if ("layout/fragment_deposit_0".equals(tag)) {
                    return new DepositBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEPOSITCRYPTO: {
                if ("layout/fragment_deposit_crypto_0".equals(tag)) {
                    return new DepositCryptoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_crypto is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEPOSITDOMESTIC: {
                if ("layout/fragment_deposit_domestic_0".equals(tag)) {
                    return new DepositDomesticBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_domestic is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTDEPOSITINTERNATIONAL: {
                if ("layout/fragment_deposit_international_0".equals(tag)) {
                    return new FragmentDepositInternationalBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_deposit_international is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEWALLET: {
                if ("layout/fragment_e_wallet_0".equals(tag)) {
                    return new WalletListBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_e_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMAILAUTH: {
                if ("layout/fragment_email_auth_0".equals(tag)) {
                    return new AccountFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTEMAILSET: {
                if ("layout/fragment_email_set_0".equals(tag)) {
                    return new EmailSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_email_set is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTFAQ: {
                if ("layout/fragment_faq_0".equals(tag)) {
                    return new FaqListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_faq is invalid. Received: " + tag);
            }
            // fragment_fees constructs MainTabsBinding; the case is picked by index 23, and (23 -
            // 1) / 50 = 0 places it in this method.
            case  LAYOUT_FRAGMENTFEES: {
                if ("layout/fragment_fees_0".equals(tag)) {
                    return new MainTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fees is invalid. Received: " + tag);
            }
            // fragment_fees_calculator constructs SendMoneyBindingImpl, whereas
            // fragment_transfer_wallet at index 65 constructs SendMoneyBinding. Both names appear
            // in this mapper, for two different layouts.
            case  LAYOUT_FRAGMENTFEESCALCULATOR: {
                if ("layout/fragment_fees_calculator_0".equals(tag)) {
                    return new SendMoneyBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_fees_calculator is invalid. Received: " + tag);
            }
            // fragment_home constructs MainDrawerBinding; the tag must read exactly
            // layout/fragment_home_0, and any other string throws.
            case  LAYOUT_FRAGMENTHOME: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new MainDrawerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINQUIRY: {
                if ("layout/fragment_inquiry_0".equals(tag)) {
                    return new ContactInquiryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_inquiry is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTINTRO: {
                if ("layout/fragment_intro_0".equals(tag)) {
                    return new IntroBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTJOININTRODUCTION: {
                if ("layout/fragment_join_introduction_0".equals(tag)) {
                    return new JoinBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_join_introduction is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLANGUAGE: {
                if ("layout/fragment_language_0".equals(tag)) {
                    return new LanguageListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGIN: {
                if ("layout/fragment_login_0".equals(tag)) {
                    return new LoginBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTLOGINHOME: {
                if ("layout/fragment_login_home_0".equals(tag)) {
                    return new FragmentLoginHomeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTMYWALLETCONVERT: {
                if ("layout/fragment_my_wallet_convert_0".equals(tag)) {
                    return new ConvertBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_my_wallet_convert is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTOTPAUTH: {
                if ("layout/fragment_otp_auth_0".equals(tag)) {
                    return new DownloadCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_otp_auth is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASSWORDCHANGE: {
                if ("layout/fragment_password_change_0".equals(tag)) {
                    return new PasswordBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_change is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPASSWORDCHANGECONFIRM: {
                if ("layout/fragment_password_change_confirm_0".equals(tag)) {
                    return new VerificationBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_password_change_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPERSONAL: {
                if ("layout/fragment_personal_0".equals(tag)) {
                    return new ApprovalStatusBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPHONENEWREGISTER: {
                if ("layout/fragment_phone_new_register_0".equals(tag)) {
                    return new ChangePhoneBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_phone_new_register is invalid. Received: " + tag);
            }
            // The two pincode layouts, indexes 38 and 39, construct PinPadBinding for pincode_set
            // and PincodeSettingsBinding for pincode_statue, each behind its own tag check.
            case  LAYOUT_FRAGMENTPINCODESET: {
                if ("layout/fragment_pincode_set_0".equals(tag)) {
                    return new PinPadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pincode_set is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPINCODESTATUE: {
                if ("layout/fragment_pincode_statue_0".equals(tag)) {
                    return new PincodeSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_pincode_statue is invalid. Received: " + tag);
            }
            // fragment_ple constructs DocumentFormBinding, while layout_document_number_date at
            // index 109 constructs DocumentFormBinding2.
            case  LAYOUT_FRAGMENTPLE: {
                if ("layout/fragment_ple_0".equals(tag)) {
                    return new DocumentFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_ple is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPOA: {
                if ("layout/fragment_poa_0".equals(tag)) {
                    return new PoaAddressBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_poa is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTPROMOTION: {
                if ("layout/fragment_promotion_0".equals(tag)) {
                    return new PromotionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTQRCODE: {
                if ("layout/fragment_qrcode_0".equals(tag)) {
                    return new QrCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_qrcode is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTREPORT: {
                if ("layout/fragment_report_0".equals(tag)) {
                    return new ReportSettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_report is invalid. Received: " + tag);
            }
            // fragment_review_confirm constructs WithdrawBindingImpl, and
            // fragment_withdrawal_action at index 69 constructs WithdrawBinding, so the similar
            // names belong to two separate layouts.
            case  LAYOUT_FRAGMENTREVIEWCONFIRM: {
                if ("layout/fragment_review_confirm_0".equals(tag)) {
                    return new WithdrawBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_review_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHCURRENCY: {
                if ("layout/fragment_search_currency_0".equals(tag)) {
                    return new CurrencySearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_currency is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSEARCHNATIONALITY: {
                if ("layout/fragment_search_nationality_0".equals(tag)) {
                    return new NationSearchBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_search_nationality is invalid. Received: " + tag);
            }
            // fragment_select_currency constructs RecyclerToolbarBinding2;
            // fragment_search_currency at index 46 uses CurrencySearchBinding, so the two currency
            // screens do not share a class.
            case  LAYOUT_FRAGMENTSELECTCURRENCY: {
                if ("layout/fragment_select_currency_0".equals(tag)) {
                    return new RecyclerToolbarBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_select_currency is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSETTINGHOME: {
                if ("layout/fragment_setting_home_0".equals(tag)) {
                    return new SettingsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_setting_home is invalid. Received: " + tag);
            }
            // Index 50 is the last case of this method, since (50 - 1) / 50 = 0. fragment_sms_auth
            // constructs TwoFactorBindingImpl, while fragment_tfa_register at index 60 constructs
            // TwoFactorBinding.
            case  LAYOUT_FRAGMENTSMSAUTH: {
                if ("layout/fragment_sms_auth_0".equals(tag)) {
                    return new TwoFactorBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_sms_auth is invalid. Received: " + tag);
            }
        }
        // Reached only when the index is outside 1 to 50. getDataBinder never sends such an index
        // here, so on that path this line does not run.
        return null;
    }

    /**
     * Handles indexes 51 to 100 with the same check-then-construct pattern as
     * createFirstRangeBinding. A matching tag string yields the binding; anything else throws
     * IllegalArgumentException naming the layout and the tag received.
     */
    private final ViewDataBinding createSecondRangeBinding(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 51 is the first case here because (51 - 1) / 50 = 1; fragment_splash is bound
            // by LogoScreenBinding.
            case  LAYOUT_FRAGMENTSPLASH: {
                if ("layout/fragment_splash_0".equals(tag)) {
                    return new LogoScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
            }
            // fragment_stic_card constructs NoSolteLorBinding. The tag check above is what ties
            // that class to this layout.
            case  LAYOUT_FRAGMENTSTICCARD: {
                if ("layout/fragment_stic_card_0".equals(tag)) {
                    return new NoSolteLorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stic_card is invalid. Received: " + tag);
            }
            // The three fragment_stic_card_request layouts, indexes 53 to 55, each check their own
            // numbered tag, such as layout/fragment_stic_card_request_1_0 for the first. They then
            // construct PersonalDetailsBinding, IdentityGuideBinding or SignatureBinding
            // respectively.
            case  LAYOUT_FRAGMENTSTICCARDREQUEST1: {
                if ("layout/fragment_stic_card_request_1_0".equals(tag)) {
                    return new PersonalDetailsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stic_card_request_1 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTICCARDREQUEST2: {
                if ("layout/fragment_stic_card_request_2_0".equals(tag)) {
                    return new IdentityGuideBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stic_card_request_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTICCARDREQUEST3: {
                if ("layout/fragment_stic_card_request_3_0".equals(tag)) {
                    return new SignatureBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stic_card_request_3 is invalid. Received: " + tag);
            }
            // The two stic_card transfer layouts, indexes 56 and 57, construct TopupConfirmBinding
            // for the confirm screen and TransferFormBinding for the fund screen.
            case  LAYOUT_FRAGMENTSTICCARDTRANSFERCONFIRM: {
                if ("layout/fragment_stic_card_transfer_confirm_0".equals(tag)) {
                    return new TopupConfirmBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stic_card_transfer_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSTICCARDTRANSFERFUND: {
                if ("layout/fragment_stic_card_transfer_fund_0".equals(tag)) {
                    return new TransferFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_stic_card_transfer_fund is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTSUPPORT: {
                if ("layout/fragment_support_0".equals(tag)) {
                    return new SupportItemsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_support is invalid. Received: " + tag);
            }
            // The three tfa layouts, indexes 59 to 61, construct AuthFormBinding for disable,
            // TwoFactorBinding for register and AuthMethodBinding for setting.
            case  LAYOUT_FRAGMENTTFADISABLE: {
                if ("layout/fragment_tfa_disable_0".equals(tag)) {
                    return new AuthFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tfa_disable is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTFAREGISTER: {
                if ("layout/fragment_tfa_register_0".equals(tag)) {
                    return new TwoFactorBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tfa_register is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTFASETTING: {
                if ("layout/fragment_tfa_setting_0".equals(tag)) {
                    return new AuthMethodBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_tfa_setting is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSACTIONDETAIL: {
                if ("layout/fragment_transaction_detail_0".equals(tag)) {
                    return new TransactionDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transaction_detail is invalid. Received: " + tag);
            }
            // fragment_transfer constructs TransferEmailBinding and fragment_transfer_confirm at
            // index 64 constructs TransferSummaryBinding. Both tags share the fragment_transfer
            // prefix, but equals compares whole strings, so neither tag is accepted by the other
            // case.
            case  LAYOUT_FRAGMENTTRANSFER: {
                if ("layout/fragment_transfer_0".equals(tag)) {
                    return new TransferEmailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERCONFIRM: {
                if ("layout/fragment_transfer_confirm_0".equals(tag)) {
                    return new TransferSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_confirm is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTTRANSFERWALLET: {
                if ("layout/fragment_transfer_wallet_0".equals(tag)) {
                    return new SendMoneyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_transfer_wallet is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETHOME: {
                if ("layout/fragment_wallet_home_0".equals(tag)) {
                    return new WalletTabsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_home is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWALLETORDER: {
                if ("layout/fragment_wallet_order_0".equals(tag)) {
                    return new WalletRearrangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_wallet_order is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWITHDRAWAL: {
                if ("layout/fragment_withdrawal_0".equals(tag)) {
                    return new WithdrawOptionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWITHDRAWALACTION: {
                if ("layout/fragment_withdrawal_action_0".equals(tag)) {
                    return new WithdrawBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_action is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWITHDRAWALBACKLIST: {
                if ("layout/fragment_withdrawal_back_list_0".equals(tag)) {
                    return new BankSelectBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_back_list is invalid. Received: " + tag);
            }
            case  LAYOUT_FRAGMENTWITHDRAWALCRYPTO: {
                if ("layout/fragment_withdrawal_crypto_0".equals(tag)) {
                    return new WithdrawalFormBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for fragment_withdrawal_crypto is invalid. Received: " + tag);
            }
            // item_bank_info constructs BankItemBinding4, while layout_bank_info at index 94
            // constructs BankItemBinding2. The item_ and layout_ prefixes mark separate resources
            // with separate bindings.
            case  LAYOUT_ITEMBANKINFO: {
                if ("layout/item_bank_info_0".equals(tag)) {
                    return new BankItemBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_info is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBANKSEARCH: {
                if ("layout/item_bank_search_0".equals(tag)) {
                    return new ClickableTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bank_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMSHEETBANK: {
                if ("layout/item_bottom_sheet_bank_0".equals(tag)) {
                    return new BankCardBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_bank is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMBOTTOMSHEETLIST: {
                if ("layout/item_bottom_sheet_list_0".equals(tag)) {
                    return new ImageActionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_bottom_sheet_list is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCREDITCARD: {
                if ("layout/item_credit_card_0".equals(tag)) {
                    return new CreditCardItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_credit_card is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMCURRENCYSEARCH: {
                if ("layout/item_currency_search_0".equals(tag)) {
                    return new CurrencyItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_currency_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMFAQ: {
                if ("layout/item_faq_0".equals(tag)) {
                    return new FaqItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMLANGUAGE: {
                if ("layout/item_language_0".equals(tag)) {
                    return new LocaleItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_language is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMNATIONSEARCH: {
                if ("layout/item_nation_search_0".equals(tag)) {
                    return new CountryItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_nation_search is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMPROMOTIONIMAGE: {
                if ("layout/item_promotion_image_0".equals(tag)) {
                    return new PromotionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_promotion_image is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMRECENTEMAIL: {
                if ("layout/item_recent_email_0".equals(tag)) {
                    return new CheckableItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_recent_email is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMTRADEHIST: {
                if ("layout/item_trade_hist_0".equals(tag)) {
                    return new TransactionItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_trade_hist is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWALLETDETAIL: {
                if ("layout/item_wallet_detail_0".equals(tag)) {
                    return new WalletItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wallet_detail is invalid. Received: " + tag);
            }
            case  LAYOUT_ITEMWALLETMEMO: {
                if ("layout/item_wallet_memo_0".equals(tag)) {
                    return new WalletMemoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wallet_memo is invalid. Received: " + tag);
            }
            // item_wallet_memo_header constructs WalletItemBinding3 and item_wallet_detail at
            // index 84 constructs WalletItemBinding2, so the numeric suffixes on class names do
            // not follow the index order.
            case  LAYOUT_ITEMWALLETMEMOHEADER: {
                if ("layout/item_wallet_memo_header_0".equals(tag)) {
                    return new WalletItemBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wallet_memo_header is invalid. Received: " + tag);
            }
            // item_wallet_order constructs WalletBalanceBinding2, and layout_cash_crypto_account
            // at index 98 constructs WalletBalanceBinding.
            case  LAYOUT_ITEMWALLETORDER: {
                if ("layout/item_wallet_order_0".equals(tag)) {
                    return new WalletBalanceBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_wallet_order is invalid. Received: " + tag);
            }
            // layout_account_announce constructs TransferDocumentBindingImpl; as elsewhere, this
            // case fixes the class, not the layout's name.
            case  LAYOUT_LAYOUTACCOUNTANNOUNCE: {
                if ("layout/layout_account_announce_0".equals(tag)) {
                    return new TransferDocumentBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_account_announce is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTAPPBAR: {
                if ("layout/layout_appbar_0".equals(tag)) {
                    return new ActionBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_appbar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTAPPBARBTN: {
                if ("layout/layout_appbar_btn_0".equals(tag)) {
                    return new IconNameItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_appbar_btn is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTAUTHTYPE: {
                if ("layout/layout_auth_type_0".equals(tag)) {
                    return new ValidationCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_auth_type is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBACKWIREAVAILABLE: {
                if ("layout/layout_back_wire_available_0".equals(tag)) {
                    return new LimitRulesBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_back_wire_available is invalid. Received: " + tag);
            }
            // layout_bank_bottom_sheet_list constructs BankSheetBinding, and
            // layout_bottom_sheet_list at index 96 constructs BottomSheetListBinding. Both end in
            // bottom_sheet_list, yet their tags differ in full, so each case accepts only its own.
            case  LAYOUT_LAYOUTBANKBOTTOMSHEETLIST: {
                if ("layout/layout_bank_bottom_sheet_list_0".equals(tag)) {
                    return new BankSheetBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bank_bottom_sheet_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBANKINFO: {
                if ("layout/layout_bank_info_0".equals(tag)) {
                    return new BankItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bank_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETEDITTEXT: {
                if ("layout/layout_bottom_sheet_edit_text_0".equals(tag)) {
                    return new TextInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_sheet_edit_text is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTBOTTOMSHEETLIST: {
                if ("layout/layout_bottom_sheet_list_0".equals(tag)) {
                    return new BottomSheetListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_bottom_sheet_list is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCARDDETAILTABLE: {
                if ("layout/layout_card_detail_table_0".equals(tag)) {
                    return new StatusLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_card_detail_table is invalid. Received: " + tag);
            }
            // The two account layouts, indexes 98 and 99, construct WalletBalanceBinding for
            // cash_crypto_account and FiatWalletBinding for cash_only_account.
            case  LAYOUT_LAYOUTCASHCRYPTOACCOUNT: {
                if ("layout/layout_cash_crypto_account_0".equals(tag)) {
                    return new WalletBalanceBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_cash_crypto_account is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCASHONLYACCOUNT: {
                if ("layout/layout_cash_only_account_0".equals(tag)) {
                    return new FiatWalletBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_cash_only_account is invalid. Received: " + tag);
            }
            // Index 100 is the last case of this method, since (100 - 1) / 50 = 1. The next index,
            // 101, goes to createThirdRangeBinding.
            case  LAYOUT_LAYOUTCREDITCARDNUMBER: {
                if ("layout/layout_credit_card_number_0".equals(tag)) {
                    return new CodeEntryBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_credit_card_number is invalid. Received: " + tag);
            }
        }
        // Reached only for indexes outside 51 to 100, which getDataBinder does not pass here.
        return null;
    }

    /**
     * Handles indexes 101 to 144, the shortest of the three blocks with 44 cases. It uses the same
     * tag check, with an IllegalArgumentException on mismatch.
     */
    private final ViewDataBinding createThirdRangeBinding(DataBindingComponent bindingComponent, View view,
            int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
            // Index 101, and (101 - 1) / 50 = 2, so layout_currency_item is the first layout
            // routed here; it constructs CurrencyCodeBinding.
            case  LAYOUT_LAYOUTCURRENCYITEM: {
                if ("layout/layout_currency_item_0".equals(tag)) {
                    return new CurrencyCodeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_currency_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCURRENCYPICKER: {
                if ("layout/layout_currency_picker_0".equals(tag)) {
                    return new SpinnerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_currency_picker is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCURRENCYTEXT: {
                if ("layout/layout_currency_text_0".equals(tag)) {
                    return new CurrencyTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_currency_text is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTCUSTOMTOAST: {
                if ("layout/layout_custom_toast_0".equals(tag)) {
                    return new ToastBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_custom_toast is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDATEPICKER: {
                if ("layout/layout_datepicker_0".equals(tag)) {
                    return new DatePickerBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_datepicker is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDEFAULTEDITTEXT: {
                if ("layout/layout_default_edit_text_0".equals(tag)) {
                    return new InputFieldBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_default_edit_text is invalid. Received: " + tag);
            }
            // layout_deposit_category constructs DepositBinding, not the DepositBindingImpl used
            // by fragment_deposit at index 15.
            case  LAYOUT_LAYOUTDEPOSITCATEGORY: {
                if ("layout/layout_deposit_category_0".equals(tag)) {
                    return new DepositBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_deposit_category is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDOCUMENTFILESELECT: {
                if ("layout/layout_document_file_select_0".equals(tag)) {
                    return new FileUploadBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_document_file_select is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTDOCUMENTNUMBERDATE: {
                if ("layout/layout_document_number_date_0".equals(tag)) {
                    return new DocumentFormBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_document_number_date is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFEE: {
                if ("layout/layout_fee_0".equals(tag)) {
                    return new ListScreenBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fee is invalid. Received: " + tag);
            }
            // layout_fee_item constructs FeeInfoBinding3, and layout_table_title_item at index 141
            // constructs FeeInfoBinding, so the two fee-info classes sit far apart in the index
            // order.
            case  LAYOUT_LAYOUTFEEITEM: {
                if ("layout/layout_fee_item_0".equals(tag)) {
                    return new FeeInfoBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fee_item is invalid. Received: " + tag);
            }
            // layout_fee_table constructs RecyclerBinding, while layout_fee_transfer at index 113
            // constructs RecyclerViewBinding; the two are kept apart only by their tag strings.
            case  LAYOUT_LAYOUTFEETABLE: {
                if ("layout/layout_fee_table_0".equals(tag)) {
                    return new RecyclerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fee_table is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFEETRANSFER: {
                if ("layout/layout_fee_transfer_0".equals(tag)) {
                    return new RecyclerViewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fee_transfer is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFEETRANSFERITEM: {
                if ("layout/layout_fee_transfer_item_0".equals(tag)) {
                    return new FeeTransferBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_fee_transfer_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTFINGERPRINTBOTTOMSHEET: {
                if ("layout/layout_finger_print_bottom_sheet_0".equals(tag)) {
                    return new FingerprintBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_finger_print_bottom_sheet is invalid. Received: " + tag);
            }
            // The three indicator layouts, indexes 116 to 118, construct IntroBinding3,
            // IntroBinding4 and IntroPageBinding. fragment_intro at index 27 uses IntroBinding2,
            // so each intro-named class is paired with one layout in this mapper.
            case  LAYOUT_LAYOUTINDICATOR1: {
                if ("layout/layout_indicator1_0".equals(tag)) {
                    return new IntroBinding3(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_indicator1 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINDICATOR2: {
                if ("layout/layout_indicator2_0".equals(tag)) {
                    return new IntroBinding4(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_indicator2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINDICATOR3: {
                if ("layout/layout_indicator3_0".equals(tag)) {
                    return new IntroPageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_indicator3 is invalid. Received: " + tag);
            }
            // layout_info_table constructs MapTextBinding, and layout_info_table_2 at index 120
            // constructs CardTextBinding. Their tags differ only by the _2 before the final _0,
            // and the exact equals comparison keeps them apart.
            case  LAYOUT_LAYOUTINFOTABLE: {
                if ("layout/layout_info_table_0".equals(tag)) {
                    return new MapTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_info_table is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINFOTABLE2: {
                if ("layout/layout_info_table_2_0".equals(tag)) {
                    return new CardTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_info_table_2 is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINPUTPRICE: {
                if ("layout/layout_input_price_0".equals(tag)) {
                    return new AmountInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_input_price is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTINQUIRYEMAIL: {
                if ("layout/layout_inquiry_email_0".equals(tag)) {
                    return new TitleIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_inquiry_email is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTITEMHEADER: {
                if ("layout/layout_item_header_0".equals(tag)) {
                    return new SingleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_item_header is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTLOADING: {
                if ("layout/layout_loading_0".equals(tag)) {
                    return new FrameIconBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_loading is invalid. Received: " + tag);
            }
            // layout_nav_menu constructs ItemBindingImpl, while nav_header at index 144 constructs
            // MainNavBinding.
            case  LAYOUT_LAYOUTNAVMENU: {
                if ("layout/layout_nav_menu_0".equals(tag)) {
                    return new ItemBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_nav_menu is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNOSTICCARD: {
                if ("layout/layout_no_stic_card_0".equals(tag)) {
                    return new StickCardInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_no_stic_card is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTNONREGISTER: {
                if ("layout/layout_non_register_0".equals(tag)) {
                    return new RegisterButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_non_register is invalid. Received: " + tag);
            }
            // Index 128 is a real layout named layout_null. A view whose tag matches gets a
            // LayoutNullBinding, and only a mismatching tag throws. It is unrelated to the null
            // values this method returns for unknown indexes.
            case  LAYOUT_LAYOUTNULL: {
                if ("layout/layout_null_0".equals(tag)) {
                    return new LayoutNullBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_null is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPAYMENTMETHOD: {
                if ("layout/layout_payment_method_0".equals(tag)) {
                    return new PaymentMethodItemBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_payment_method is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTPENDINGWALLET: {
                if ("layout/layout_pending_wallet_0".equals(tag)) {
                    return new WalletBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_pending_wallet is invalid. Received: " + tag);
            }
            // The two receipt layouts, indexes 131 and 132, construct TopupSummaryBinding for the
            // bottom sheet and CardLabelBinding for the table.
            case  LAYOUT_LAYOUTRECEIPTBOTTOMSHEET: {
                if ("layout/layout_receipt_bottom_sheet_0".equals(tag)) {
                    return new TopupSummaryBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_receipt_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTRECEIPTTABLE: {
                if ("layout/layout_receipt_table_0".equals(tag)) {
                    return new CardLabelBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_receipt_table is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTRECENTEMAILDELETE: {
                if ("layout/layout_recent_email_delete_0".equals(tag)) {
                    return new EmailItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_recent_email_delete is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSEARCHBOTTOMSHEET: {
                if ("layout/layout_search_bottom_sheet_0".equals(tag)) {
                    return new DateFilterBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_search_bottom_sheet is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSETTINGITEM: {
                if ("layout/layout_setting_item_0".equals(tag)) {
                    return new VisibleTextBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_setting_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTICCARDINFO: {
                if ("layout/layout_stic_card_info_0".equals(tag)) {
                    return new IconTextBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stic_card_info is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSTICCARDNUMBER: {
                if ("layout/layout_stic_card_number_0".equals(tag)) {
                    return new FormInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_stic_card_number is invalid. Received: " + tag);
            }
            // The constant here is LAYOUT_LAYOUTSTICPAYTOOLBAR, but the expected tag and the
            // message both use layout_welreren_toolbar, matching the resource name registered for
            // index 138.
            case  LAYOUT_LAYOUTSTICPAYTOOLBAR: {
                if ("layout/layout_welreren_toolbar_0".equals(tag)) {
                    return new ImageEndBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_welreren_toolbar is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTSUPPORTITEM: {
                if ("layout/layout_support_item_0".equals(tag)) {
                    return new IconTitleBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_support_item is invalid. Received: " + tag);
            }
            // layout_table_row_item constructs FeesCountryBinding2 and layout_table_title_item,
            // the next index, constructs FeeInfoBinding; the row and its title are separate
            // layouts with separate bindings.
            case  LAYOUT_LAYOUTTABLEROWITEM: {
                if ("layout/layout_table_row_item_0".equals(tag)) {
                    return new FeesCountryBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_row_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTABLETITLEITEM: {
                if ("layout/layout_table_title_item_0".equals(tag)) {
                    return new FeeInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_table_title_item is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSFERLIMITDIALOG: {
                if ("layout/layout_transfer_limit_dialog_0".equals(tag)) {
                    return new AmountRangeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_transfer_limit_dialog is invalid. Received: " + tag);
            }
            case  LAYOUT_LAYOUTTRANSFERMESSAGE: {
                if ("layout/layout_transfer_message_0".equals(tag)) {
                    return new MessageInputBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for layout_transfer_message is invalid. Received: " + tag);
            }
            // Index 144 is the last case, since (144 - 1) / 50 = 2. A new index 145 would also
            // give a quotient of 2 and belong in this method. An index of 151 or above would give
            // 3, which getDataBinder has no branch for.
            case  LAYOUT_NAVHEADER: {
                if ("layout/nav_header_0".equals(tag)) {
                    return new MainNavBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for nav_header is invalid. Received: " + tag);
            }
        }
        // Reached only for indexes outside 101 to 144, which getDataBinder does not send here.
        return null;
    }

    /**
     * Handles the case where a layout's root yields several views. It returns null for a null or
     * empty array, and also for every layout id. A known id only triggers the tag check on the
     * first view; no binding is constructed for any of the 144 layouts on this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Checked before views[0] is read, so an empty array does not raise
        // ArrayIndexOutOfBoundsException.
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view method; an unknown id gives 0 and skips the tag
        // check.
        int localizedLayoutId = layoutIndexById.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is inspected; tags on the other views in the array are not
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        // Returned whether or not the id is known, once the tag check has passed.
        return null;
    }

    /**
     * Reverses the tag check: turns a root-view tag string into its R.layout id, or 0 when the tag
     * is null or not one of the 144 strings in LayoutTagLookup. For example,
     * "layout/fragment_login_0" gives R.layout.fragment_login, while "layout/fragment_login_1"
     * gives 0 because only the _0 forms are stored.
     */
    @Override
    public int getLayoutId(String tag) {
        // Returning 0 for null also avoids touching LayoutTagLookup, so its table is not built
        // until a non-null tag is looked up.
        if (tag == null) {
            return 0;
        }
        // The first access to LayoutTagLookup runs its static block. HashMap.get returns null for
        // an unknown tag, which the next line turns into 0 instead of letting auto-unboxing throw
        // a NullPointerException.
        Integer tmpVal = LayoutTagLookup.layoutIdByTag.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Reverse lookup from a BR variable id to its name, for the data-binding runtime's messages.
     * Returns null for an id this module does not declare.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // For example, a lookup of 45 yields "viewModel", while 13 or 44 yields null because those
        // two ids are skipped in BrNameLookup. SparseArray.get returns null for any key it lacks,
        // including negative ones.
        return BrNameLookup.brNameById.get(localId);
    }

    /**
     * Static holder class for the BR names, built the first time convertBrIdToString touches it.
     */
    private static class BrNameLookup {
        /**
         * Capacity 45 equals the number of puts below: ids 0 to 12, 14 to 43, then 45 and 46. The
         * backing arrays therefore do not grow while the table is filled.
         */
        static final SparseArray<String> brNameById = new SparseArray<String>(45);

        static {
            // Id 0 is stored as "_all", the name the data-binding library gives to the id used
            // when every property changed at once.
            brNameById.put(0, "_all");
            brNameById.put(1, "index");
            brNameById.put(2, "bank");
            brNameById.put(3, "checked");
            brNameById.put(4, "title");
            brNameById.put(5, "fromWallet");
            brNameById.put(6, "pickerTitle");
            brNameById.put(7, "walletData");
            brNameById.put(8, "text");
            brNameById.put(9, "adapter");
            brNameById.put(10, "enabled");
            brNameById.put(11, "iconTitle");
            brNameById.put(12, "codeVisible");
            // Ids jump from 12 to 14 here, so 13 has no name in this table.
            brNameById.put(14, "wallet");
            brNameById.put(15, "listViewModel");
            brNameById.put(16, "enabledFlag");
            brNameById.put(17, "hint");
            brNameById.put(18, "icon");
            brNameById.put(19, "item");
            brNameById.put(20, "walletBalance");
            brNameById.put(21, "statusTitle");
            brNameById.put(22, "cardTitle");
            brNameById.put(23, "limitRules");
            brNameById.put(24, "buttonEnabled");
            brNameById.put(25, "labels");
            brNameById.put(26, "categoryTitle");
            brNameById.put(27, "inputChecked");
            brNameById.put(28, "sendEnabled");
            brNameById.put(29, "listState");
            brNameById.put(30, "approvalStatus");
            brNameById.put(31, "summary");
            brNameById.put(32, "primary");
            brNameById.put(33, "label");
            brNameById.put(34, "amountLabel");
            brNameById.put(35, "amountHint");
            brNameById.put(36, "visibleText");
            brNameById.put(37, "subtitle");
            brNameById.put(38, "topupSummary");
            brNameById.put(39, "value");
            brNameById.put(40, "personal");
            brNameById.put(41, "statusSubtitle");
            brNameById.put(42, "currentText");
            brNameById.put(43, "visibleFlag");
            // Ids jump from 43 to 45, so 44 has no name. The last entry, 46, is the highest id
            // this table knows.
            brNameById.put(45, "viewModel");
            brNameById.put(46, "amountWallet");
        }
    }

    /**
     * Holds the tag-to-resource table used only by getLayoutId. As a nested static class it is
     * initialized on first use, so an app that never calls getLayoutId with a non-null tag never
     * builds the map.
     */
    private static class LayoutTagLookup {
        /**
         * Initial capacity 144 for 144 entries. With HashMap's default load factor of 0.75, the
         * table is sized to 256 buckets, whose threshold of 192 leaves room, so no rehash happens
         * during the static block.
         */
        static final HashMap<String, Integer> layoutIdByTag = new HashMap<String, Integer>(144);

        static {
            // The 144 keys here are the same strings the range methods compare against the view's
            // tag, and each maps back to the resource id that layoutIndexById uses as its key.
            // Keys must be unique, since a repeated key would replace the earlier resource id.
            layoutIdByTag.put("layout/activity_main_0", R.layout.activity_main);
            layoutIdByTag.put("layout/fragment_account_0", R.layout.fragment_account);
            layoutIdByTag.put("layout/fragment_bank_account_0", R.layout.fragment_bank_account);
            layoutIdByTag.put("layout/fragment_bank_list_0", R.layout.fragment_bank_list);
            layoutIdByTag.put("layout/fragment_card_detail_0", R.layout.fragment_card_detail);
            layoutIdByTag.put("layout/fragment_check_fees_0", R.layout.fragment_check_fees);
            layoutIdByTag.put("layout/fragment_convert_confirm_0", R.layout.fragment_convert_confirm);
            layoutIdByTag.put("layout/fragment_create_account_step1_0", R.layout.fragment_create_account_step1);
            layoutIdByTag.put("layout/fragment_create_account_step2_0", R.layout.fragment_create_account_step2);
            layoutIdByTag.put("layout/fragment_create_account_step3_0", R.layout.fragment_create_account_step3);
            layoutIdByTag.put("layout/fragment_create_account_step4_0", R.layout.fragment_create_account_step4);
            layoutIdByTag.put("layout/fragment_credit_card_0", R.layout.fragment_credit_card);
            layoutIdByTag.put("layout/fragment_credit_card_register_0", R.layout.fragment_credit_card_register);
            layoutIdByTag.put("layout/fragment_crypto_wallet_0", R.layout.fragment_crypto_wallet);
            layoutIdByTag.put("layout/fragment_deposit_0", R.layout.fragment_deposit);
            layoutIdByTag.put("layout/fragment_deposit_crypto_0", R.layout.fragment_deposit_crypto);
            layoutIdByTag.put("layout/fragment_deposit_domestic_0", R.layout.fragment_deposit_domestic);
            layoutIdByTag.put("layout/fragment_deposit_international_0", R.layout.fragment_deposit_international);
            layoutIdByTag.put("layout/fragment_e_wallet_0", R.layout.fragment_e_wallet);
            layoutIdByTag.put("layout/fragment_email_auth_0", R.layout.fragment_email_auth);
            layoutIdByTag.put("layout/fragment_email_set_0", R.layout.fragment_email_set);
            layoutIdByTag.put("layout/fragment_faq_0", R.layout.fragment_faq);
            layoutIdByTag.put("layout/fragment_fees_0", R.layout.fragment_fees);
            layoutIdByTag.put("layout/fragment_fees_calculator_0", R.layout.fragment_fees_calculator);
            layoutIdByTag.put("layout/fragment_home_0", R.layout.fragment_home);
            layoutIdByTag.put("layout/fragment_inquiry_0", R.layout.fragment_inquiry);
            layoutIdByTag.put("layout/fragment_intro_0", R.layout.fragment_intro);
            layoutIdByTag.put("layout/fragment_join_introduction_0", R.layout.fragment_join_introduction);
            layoutIdByTag.put("layout/fragment_language_0", R.layout.fragment_language);
            layoutIdByTag.put("layout/fragment_login_0", R.layout.fragment_login);
            layoutIdByTag.put("layout/fragment_login_home_0", R.layout.fragment_login_home);
            layoutIdByTag.put("layout/fragment_my_wallet_convert_0", R.layout.fragment_my_wallet_convert);
            layoutIdByTag.put("layout/fragment_otp_auth_0", R.layout.fragment_otp_auth);
            layoutIdByTag.put("layout/fragment_password_change_0", R.layout.fragment_password_change);
            layoutIdByTag.put("layout/fragment_password_change_confirm_0", R.layout.fragment_password_change_confirm);
            layoutIdByTag.put("layout/fragment_personal_0", R.layout.fragment_personal);
            layoutIdByTag.put("layout/fragment_phone_new_register_0", R.layout.fragment_phone_new_register);
            layoutIdByTag.put("layout/fragment_pincode_set_0", R.layout.fragment_pincode_set);
            layoutIdByTag.put("layout/fragment_pincode_statue_0", R.layout.fragment_pincode_statue);
            layoutIdByTag.put("layout/fragment_ple_0", R.layout.fragment_ple);
            layoutIdByTag.put("layout/fragment_poa_0", R.layout.fragment_poa);
            layoutIdByTag.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
            layoutIdByTag.put("layout/fragment_qrcode_0", R.layout.fragment_qrcode);
            layoutIdByTag.put("layout/fragment_report_0", R.layout.fragment_report);
            layoutIdByTag.put("layout/fragment_review_confirm_0", R.layout.fragment_review_confirm);
            layoutIdByTag.put("layout/fragment_search_currency_0", R.layout.fragment_search_currency);
            layoutIdByTag.put("layout/fragment_search_nationality_0", R.layout.fragment_search_nationality);
            layoutIdByTag.put("layout/fragment_select_currency_0", R.layout.fragment_select_currency);
            layoutIdByTag.put("layout/fragment_setting_home_0", R.layout.fragment_setting_home);
            layoutIdByTag.put("layout/fragment_sms_auth_0", R.layout.fragment_sms_auth);
            layoutIdByTag.put("layout/fragment_splash_0", R.layout.fragment_splash);
            layoutIdByTag.put("layout/fragment_stic_card_0", R.layout.fragment_stic_card);
            layoutIdByTag.put("layout/fragment_stic_card_request_1_0", R.layout.fragment_stic_card_request_1);
            layoutIdByTag.put("layout/fragment_stic_card_request_2_0", R.layout.fragment_stic_card_request_2);
            layoutIdByTag.put("layout/fragment_stic_card_request_3_0", R.layout.fragment_stic_card_request_3);
            layoutIdByTag.put("layout/fragment_stic_card_transfer_confirm_0", R.layout.fragment_stic_card_transfer_confirm);
            layoutIdByTag.put("layout/fragment_stic_card_transfer_fund_0", R.layout.fragment_stic_card_transfer_fund);
            layoutIdByTag.put("layout/fragment_support_0", R.layout.fragment_support);
            layoutIdByTag.put("layout/fragment_tfa_disable_0", R.layout.fragment_tfa_disable);
            layoutIdByTag.put("layout/fragment_tfa_register_0", R.layout.fragment_tfa_register);
            layoutIdByTag.put("layout/fragment_tfa_setting_0", R.layout.fragment_tfa_setting);
            layoutIdByTag.put("layout/fragment_transaction_detail_0", R.layout.fragment_transaction_detail);
            layoutIdByTag.put("layout/fragment_transfer_0", R.layout.fragment_transfer);
            layoutIdByTag.put("layout/fragment_transfer_confirm_0", R.layout.fragment_transfer_confirm);
            layoutIdByTag.put("layout/fragment_transfer_wallet_0", R.layout.fragment_transfer_wallet);
            layoutIdByTag.put("layout/fragment_wallet_home_0", R.layout.fragment_wallet_home);
            layoutIdByTag.put("layout/fragment_wallet_order_0", R.layout.fragment_wallet_order);
            layoutIdByTag.put("layout/fragment_withdrawal_0", R.layout.fragment_withdrawal);
            layoutIdByTag.put("layout/fragment_withdrawal_action_0", R.layout.fragment_withdrawal_action);
            layoutIdByTag.put("layout/fragment_withdrawal_back_list_0", R.layout.fragment_withdrawal_back_list);
            layoutIdByTag.put("layout/fragment_withdrawal_crypto_0", R.layout.fragment_withdrawal_crypto);
            layoutIdByTag.put("layout/item_bank_info_0", R.layout.item_bank_info);
            layoutIdByTag.put("layout/item_bank_search_0", R.layout.item_bank_search);
            layoutIdByTag.put("layout/item_bottom_sheet_bank_0", R.layout.item_bottom_sheet_bank);
            layoutIdByTag.put("layout/item_bottom_sheet_list_0", R.layout.item_bottom_sheet_list);
            layoutIdByTag.put("layout/item_credit_card_0", R.layout.item_credit_card);
            layoutIdByTag.put("layout/item_currency_search_0", R.layout.item_currency_search);
            layoutIdByTag.put("layout/item_faq_0", R.layout.item_faq);
            layoutIdByTag.put("layout/item_language_0", R.layout.item_language);
            layoutIdByTag.put("layout/item_nation_search_0", R.layout.item_nation_search);
            layoutIdByTag.put("layout/item_promotion_image_0", R.layout.item_promotion_image);
            layoutIdByTag.put("layout/item_recent_email_0", R.layout.item_recent_email);
            layoutIdByTag.put("layout/item_trade_hist_0", R.layout.item_trade_hist);
            layoutIdByTag.put("layout/item_wallet_detail_0", R.layout.item_wallet_detail);
            layoutIdByTag.put("layout/item_wallet_memo_0", R.layout.item_wallet_memo);
            layoutIdByTag.put("layout/item_wallet_memo_header_0", R.layout.item_wallet_memo_header);
            layoutIdByTag.put("layout/item_wallet_order_0", R.layout.item_wallet_order);
            layoutIdByTag.put("layout/layout_account_announce_0", R.layout.layout_account_announce);
            layoutIdByTag.put("layout/layout_appbar_0", R.layout.layout_appbar);
            layoutIdByTag.put("layout/layout_appbar_btn_0", R.layout.layout_appbar_btn);
            layoutIdByTag.put("layout/layout_auth_type_0", R.layout.layout_auth_type);
            layoutIdByTag.put("layout/layout_back_wire_available_0", R.layout.layout_back_wire_available);
            layoutIdByTag.put("layout/layout_bank_bottom_sheet_list_0", R.layout.layout_bank_bottom_sheet_list);
            layoutIdByTag.put("layout/layout_bank_info_0", R.layout.layout_bank_info);
            layoutIdByTag.put("layout/layout_bottom_sheet_edit_text_0", R.layout.layout_bottom_sheet_edit_text);
            layoutIdByTag.put("layout/layout_bottom_sheet_list_0", R.layout.layout_bottom_sheet_list);
            layoutIdByTag.put("layout/layout_card_detail_table_0", R.layout.layout_card_detail_table);
            layoutIdByTag.put("layout/layout_cash_crypto_account_0", R.layout.layout_cash_crypto_account);
            layoutIdByTag.put("layout/layout_cash_only_account_0", R.layout.layout_cash_only_account);
            layoutIdByTag.put("layout/layout_credit_card_number_0", R.layout.layout_credit_card_number);
            layoutIdByTag.put("layout/layout_currency_item_0", R.layout.layout_currency_item);
            layoutIdByTag.put("layout/layout_currency_picker_0", R.layout.layout_currency_picker);
            layoutIdByTag.put("layout/layout_currency_text_0", R.layout.layout_currency_text);
            layoutIdByTag.put("layout/layout_custom_toast_0", R.layout.layout_custom_toast);
            layoutIdByTag.put("layout/layout_datepicker_0", R.layout.layout_datepicker);
            layoutIdByTag.put("layout/layout_default_edit_text_0", R.layout.layout_default_edit_text);
            layoutIdByTag.put("layout/layout_deposit_category_0", R.layout.layout_deposit_category);
            layoutIdByTag.put("layout/layout_document_file_select_0", R.layout.layout_document_file_select);
            layoutIdByTag.put("layout/layout_document_number_date_0", R.layout.layout_document_number_date);
            layoutIdByTag.put("layout/layout_fee_0", R.layout.layout_fee);
            layoutIdByTag.put("layout/layout_fee_item_0", R.layout.layout_fee_item);
            layoutIdByTag.put("layout/layout_fee_table_0", R.layout.layout_fee_table);
            layoutIdByTag.put("layout/layout_fee_transfer_0", R.layout.layout_fee_transfer);
            layoutIdByTag.put("layout/layout_fee_transfer_item_0", R.layout.layout_fee_transfer_item);
            layoutIdByTag.put("layout/layout_finger_print_bottom_sheet_0", R.layout.layout_finger_print_bottom_sheet);
            layoutIdByTag.put("layout/layout_indicator1_0", R.layout.layout_indicator1);
            layoutIdByTag.put("layout/layout_indicator2_0", R.layout.layout_indicator2);
            layoutIdByTag.put("layout/layout_indicator3_0", R.layout.layout_indicator3);
            layoutIdByTag.put("layout/layout_info_table_0", R.layout.layout_info_table);
            layoutIdByTag.put("layout/layout_info_table_2_0", R.layout.layout_info_table_2);
            layoutIdByTag.put("layout/layout_input_price_0", R.layout.layout_input_price);
            layoutIdByTag.put("layout/layout_inquiry_email_0", R.layout.layout_inquiry_email);
            layoutIdByTag.put("layout/layout_item_header_0", R.layout.layout_item_header);
            layoutIdByTag.put("layout/layout_loading_0", R.layout.layout_loading);
            layoutIdByTag.put("layout/layout_nav_menu_0", R.layout.layout_nav_menu);
            layoutIdByTag.put("layout/layout_no_stic_card_0", R.layout.layout_no_stic_card);
            layoutIdByTag.put("layout/layout_non_register_0", R.layout.layout_non_register);
            layoutIdByTag.put("layout/layout_null_0", R.layout.layout_null);
            layoutIdByTag.put("layout/layout_payment_method_0", R.layout.layout_payment_method);
            layoutIdByTag.put("layout/layout_pending_wallet_0", R.layout.layout_pending_wallet);
            layoutIdByTag.put("layout/layout_receipt_bottom_sheet_0", R.layout.layout_receipt_bottom_sheet);
            layoutIdByTag.put("layout/layout_receipt_table_0", R.layout.layout_receipt_table);
            layoutIdByTag.put("layout/layout_recent_email_delete_0", R.layout.layout_recent_email_delete);
            layoutIdByTag.put("layout/layout_search_bottom_sheet_0", R.layout.layout_search_bottom_sheet);
            layoutIdByTag.put("layout/layout_setting_item_0", R.layout.layout_setting_item);
            layoutIdByTag.put("layout/layout_stic_card_info_0", R.layout.layout_stic_card_info);
            layoutIdByTag.put("layout/layout_stic_card_number_0", R.layout.layout_stic_card_number);
            // The toolbar tag maps to R.layout.layout_welreren_toolbar, the resource that
            // layoutIndexById stores under LAYOUT_LAYOUTSTICPAYTOOLBAR.
            layoutIdByTag.put("layout/layout_welreren_toolbar_0", R.layout.layout_welreren_toolbar);
            layoutIdByTag.put("layout/layout_support_item_0", R.layout.layout_support_item);
            layoutIdByTag.put("layout/layout_table_row_item_0", R.layout.layout_table_row_item);
            layoutIdByTag.put("layout/layout_table_title_item_0", R.layout.layout_table_title_item);
            layoutIdByTag.put("layout/layout_transfer_limit_dialog_0", R.layout.layout_transfer_limit_dialog);
            layoutIdByTag.put("layout/layout_transfer_message_0", R.layout.layout_transfer_message);
            // nav_header closes the table, matching the last case of createThirdRangeBinding and
            // the last put in the outer static block.
            layoutIdByTag.put("layout/nav_header_0", R.layout.nav_header);
        }
    }
}
