/*
 * Registers seventeen repository and API classes in one Koin module as singletons, each built with
 * a no-argument constructor. No definition calls get(), so none depends on another, and the order
 * of the single lines has no effect on construction.
 */
package app.di

import com.welreren.app.welreren.data.repository.SolteLorRepository
import org.koin.dsl.module
import app.repository.AccountApi
import app.repository.AdsRepository
import app.repository.AuthRepository
import app.repository.BankRepository
import app.repository.ClientRepository
import app.repository.CountriesRepository
import app.repository.CurrenciesRepository
import app.repository.DepositRepository
import app.repository.DocumentRepository
import app.repository.FeesSupportApi
import app.repository.LocaleRepository
import app.repository.MenuRepository
import app.repository.PromotionRepository
import app.repository.TransferApi
import app.repository.WalletRepository
import app.repository.WithdrawalRepository

/**
 * Koin creates each single on its first resolution and hands that same instance to every later
 * request from this container.
 */
val ServiceModule = module { 
	single { LocaleRepository() } 
	single { ClientRepository() } 
	single { CountriesRepository() } 
	single { CurrenciesRepository() } 
	single { AccountApi() } 
	single { AuthRepository() } 
	single { WalletRepository() } 
	single { DocumentRepository() } 
	single { MenuRepository() } 
	single { DepositRepository() } 
	single { TransferApi() } 
	single { BankRepository() } 
	single { SolteLorRepository() } 
	single { FeesSupportApi() } 
	single { WithdrawalRepository() } 
	single { AdsRepository() } 
	single { PromotionRepository() } 
}
