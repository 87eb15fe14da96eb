package app.di

import app.account.AccountViewModel
import app.model.approval.ApprovalListener
import bank.BankPresenter
import bankaccount.BankAccountViewModel
import bankaccount.DomesticBankAccountViewModel
import app.bank.BankListViewModel
import cardrequest.CardRequestViewModel
import app.model.account.SolteLorTransferConfirmViewModel
import app.model.account.SolteLorTransferFundViewModel
import app.contact.ContactViewModel
import convert.ConvertViewModel
import app.creditcard.CreditCardRegisterViewModel
import app.creditcard.CreditCardViewModel
import app.deposit.crypto.DepositCryptoViewModel
import ui.withdrawal.crypto.WithdrawalCryptoViewModel
import search.CountrySearchViewModel
import search.CurrencyViewModel
import app.deposit.DepositViewModel
import ui.deposit.domestic.DepositDomesticViewModel
import e9.EmailSetViewModel
import emailauth.EmailAuthViewModel
import app.faq.FaqViewModel
import app.fees.FeesViewModel
import ui.home.HomeViewModel
import app.deposit.international.DepositInternationalViewModel
import join.CreateAccountViewModel
import app.language.LanguageViewModel
import app.main.MainViewModel
import navigation.NavigationEvent
import app.wallet.order.WalletOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import otpauth.OtpAuthViewModel
import passwordchange.PasswordChangeViewModel
import app.model.payment.ReportsViewModel
import app.menu.personal.AddressViewModel
import phone.update.PhoneNumberViewModel
import app.pincode.PincodeViewModel
import app.promotion.PromotionViewModel
import app.qrcode.QrActionsViewModel
import app.withdrawal.confirm.ReviewConfirmViewModel
import twofactor.sms.SmsAuthViewModel
import app.splash.SplashViewModel
import app.ui.soltelor.StickCardViewModel
import ui.transactiondetail.TransactionDetailViewModel
import ui.transfer.wallet.TransferConfirmViewModel
import ui.transfer.wallet.TransferWalletViewModel
import app.twofactor.TfaViewModel
import app.wallet.ui.WalletHomeViewModel
import app.withdrawal.WithdrawalBankListViewModel
import app.withdrawal.action.WithdrawalActionViewModel

// Every screen's view model, registered as a Koin factory in the root scope
val appModule = module {
 // Order carries no meaning here. Each get() is resolved when the screen first asks for its view
 // model, not when the module loads. A constructor argument whose type has no definition in any
 // loaded module therefore fails only on that screen's first injection.
 viewModel { MainViewModel(get()) }
 viewModel { SplashViewModel(get()) }
 viewModel { HomeViewModel(get()) }
 viewModel { AccountViewModel(get()) }
 // The viewModel DSL only accepts ViewModel subclasses, so ApprovalListener, BankPresenter and
 // NavigationEvent must extend ViewModel despite their names. Their instances are kept and cleared
 // by the owning ViewModelStore like the others.
 viewModel { ApprovalListener(get()) }
 viewModel { DepositViewModel(get()) }
 viewModel { BankPresenter(get()) }
 viewModel { QrActionsViewModel(get()) }
 viewModel { NavigationEvent(get()) }
 viewModel { CountrySearchViewModel(get()) }
 viewModel { CurrencyViewModel(get()) }
 viewModel { CreateAccountViewModel(get()) }
 viewModel { TfaViewModel(get()) }
 viewModel { OtpAuthViewModel(get()) }
 viewModel { SmsAuthViewModel(get()) }
 viewModel { EmailAuthViewModel(get()) }
 viewModel { AddressViewModel(get()) }
 viewModel { PhoneNumberViewModel(get()) }
 viewModel { DepositDomesticViewModel(get()) }
 viewModel { DepositInternationalViewModel(get()) }
 viewModel { TransactionDetailViewModel(get()) }
 viewModel { ReportsViewModel(get()) }
 viewModel { EmailSetViewModel(get()) }
 viewModel { TransferWalletViewModel(get()) }
 viewModel { TransferConfirmViewModel(get()) }
 viewModel { WalletHomeViewModel(get()) }
 viewModel { ConvertViewModel(get()) }
 viewModel { WalletOrderViewModel(get()) }
 viewModel { DepositCryptoViewModel(get()) }
 viewModel { WithdrawalCryptoViewModel(get()) }
 // StickCardViewModel and the SolteLor view models are separate types, each resolved by its own
 // definition.
 viewModel { StickCardViewModel(get()) }
 viewModel { ContactViewModel(get()) }
 viewModel { CreditCardViewModel(get()) }
 viewModel { CreditCardRegisterViewModel(get()) }
 viewModel { PincodeViewModel(get()) }
 viewModel { ReviewConfirmViewModel(get()) }
 viewModel { LanguageViewModel(get()) }
 viewModel { PasswordChangeViewModel(get()) }
 viewModel { DomesticBankAccountViewModel(get()) }
 viewModel { WithdrawalBankListViewModel(get()) }
 viewModel { BankAccountViewModel(get()) }
 viewModel { WithdrawalActionViewModel(get()) }
 viewModel { CardRequestViewModel(get()) }
 viewModel { SolteLorTransferFundViewModel(get()) }
 viewModel { SolteLorTransferConfirmViewModel(get()) }
 viewModel { BankListViewModel(get()) }
 viewModel { PromotionViewModel(get()) }
 viewModel { FaqViewModel(get()) }
 viewModel { FeesViewModel(get()) }
}
