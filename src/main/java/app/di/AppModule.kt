package app.di

import app.account.AccountViewModel
import app.model.approval.ApprovalListener
import bankaccount.BankAccountViewModel
import app.bank.BankListViewModel
import soltelor.request.CardRequestViewModel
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
import ui.join.CreateAccountViewModel
import app.language.LanguageViewModel
import app.main.MainViewModel
import app.exchange.BankPresenter
import app.wallet.order.WalletOrderViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import otpauth.OtpAuthViewModel
import app.passwordchange.PasswordChangeViewModel
import app.model.payment.ReportsViewModel
import app.menu.personal.AddressViewModel
import phone.update.PhoneNumberViewModel
import app.pincode.PincodeViewModel
import app.promotion.PromotionViewModel
import app.qrcode.QrActionsViewModel
import app.withdrawal.confirm.ReviewConfirmViewModel
import twofactor.sms.SmsAuthViewModel
import ui.login.LoginViewModel
import app.splash.SplashViewModel
import app.ui.soltelor.SolteLorViewModel
import ui.transactiondetail.TransactionDetailViewModel
import ui.transfer.wallet.TransferConfirmViewModel
import ui.transfer.wallet.TransferWalletViewModel
import app.twofactor.TfaViewModel
import app.wallet.ui.WalletHomeViewModel
import app.withdrawal.WithdrawalBankListViewModel
import app.withdrawal.action.WithdrawalActionViewModel

// Every screen's view model, registered as a Koin factory in the root scope
val appModule = module {
 // Order carries no meaning here. Every view model takes no constructor argument and reaches its
 // repositories through Koin itself, when the screen first asks for it, not when the module loads.
 viewModel { MainViewModel() }
 viewModel { SplashViewModel() }
 viewModel { HomeViewModel() }
 viewModel { AccountViewModel() }
 // The viewModel DSL only accepts ViewModel subclasses, so ApprovalListener and BankPresenter
 // extend ViewModel despite their names. Their instances are kept and cleared by the owning
 // ViewModelStore like the others.
 viewModel { ApprovalListener() }
 viewModel { DepositViewModel() }
 viewModel { BankPresenter() }
 viewModel { QrActionsViewModel() }
 viewModel { CountrySearchViewModel() }
 viewModel { CurrencyViewModel() }
 viewModel { CreateAccountViewModel() }
 viewModel { LoginViewModel() }
 viewModel { TfaViewModel() }
 viewModel { OtpAuthViewModel() }
 viewModel { SmsAuthViewModel() }
 viewModel { EmailAuthViewModel() }
 viewModel { AddressViewModel() }
 viewModel { PhoneNumberViewModel() }
 viewModel { DepositDomesticViewModel() }
 viewModel { DepositInternationalViewModel() }
 viewModel { TransactionDetailViewModel() }
 viewModel { ReportsViewModel() }
 viewModel { EmailSetViewModel() }
 viewModel { TransferWalletViewModel() }
 viewModel { TransferConfirmViewModel() }
 viewModel { WalletHomeViewModel() }
 viewModel { ConvertViewModel() }
 viewModel { WalletOrderViewModel() }
 viewModel { DepositCryptoViewModel() }
 viewModel { WithdrawalCryptoViewModel() }
 // The card screen's view model; the card top-up screens below have their own.
 viewModel { SolteLorViewModel() }
 viewModel { ContactViewModel() }
 viewModel { CreditCardViewModel() }
 viewModel { CreditCardRegisterViewModel() }
 viewModel { PincodeViewModel() }
 viewModel { ReviewConfirmViewModel() }
 viewModel { LanguageViewModel() }
 viewModel { PasswordChangeViewModel() }
 viewModel { WithdrawalBankListViewModel() }
 viewModel { BankAccountViewModel() }
 viewModel { WithdrawalActionViewModel() }
 viewModel { CardRequestViewModel() }
 viewModel { SolteLorTransferFundViewModel() }
 viewModel { SolteLorTransferConfirmViewModel() }
 viewModel { BankListViewModel() }
 viewModel { PromotionViewModel() }
 viewModel { FaqViewModel() }
 viewModel { FeesViewModel() }
}
