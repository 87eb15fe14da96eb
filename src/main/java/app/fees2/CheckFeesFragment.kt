/*
 * Shows the fee tables. It wires the data binding to the FeesViewModel and logs a screen view. It
 * then observes three view-model streams and puts a fresh adapter into each table whenever a new
 * value arrives. Transfer, deposit and withdrawal fees all come from one Fee value, while the
 * deposit and withdrawal country lists come from separate streams. The observers are tied to the
 * view lifecycle, so they stop with the view rather than with the fragment.
 */
package app.fees2

import android.os.Bundle
import android.view.View
import app.databinding.BaseBinding2
import app.dialog.logScreenView
import app.fees.FeesViewModel
import com.welreren.app.welreren.R
import com.welreren.app.welreren.data.model.Fee
import com.welreren.app.welreren.data.model.FeesCountries
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.base.BaseFragment

class CheckFeesFragment: BaseFragment<BaseBinding2>(R.layout.fragment_check_fees) {

    private val viewModel: FeesViewModel by viewModel()

    private fun bindTransferFees(
        binding: BaseBinding2,
        fee: Fee
    ) {
        // Each new Fee replaces all three adapters rather than updating them, so every table is
        // redrawn from scratch.
        binding.transferFees.recycler.adapter =
            FeeTransferAdapter(
                fee.transfer
            )
        binding.depositFees.recycler.adapter =
            FeeInfoAdapter(
                fee.deposit
            )
        binding.withdrawalFees.recycler.adapter =
            FeeInfoAdapter(
                fee.withdrawal
            )
    }

    private fun bindDepositCountries(
        binding: BaseBinding2,
        countries: FeesCountries
    ) {
        // This literal goes to the adapter's title row, which binds it as the table type.
        binding.depositCountries.recycler.adapter =
            FeesCountryAdapter(
                "deposit",
                countries.countries
            )
    }

    private fun bindWithdrawalCountries(
        binding: BaseBinding2,
        countries: FeesCountries
    ) {
        binding.withdrawalCountries.recycler.adapter =
            FeesCountryAdapter(
                "withdrawal",
                countries.countries
            )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            // Setting the lifecycle owner lets LiveData-bound expressions in the layout update by
            // themselves.
            setLifecycleOwner(this@CheckFeesFragment)
            setState(viewModel)
            logScreenView("SupportCheckFees")
        }

        viewModel.run {
            payInfo.observe(viewLifecycleOwner) {
                bindTransferFees(
                    binding,
                    it
                )
            }
            depositCountries.observe(viewLifecycleOwner) {
                bindDepositCountries(
                    binding,
                    it
                )
            }
            withdrawalCountries.observe(viewLifecycleOwner) {
                bindWithdrawalCountries(
                    binding,
                    it
                )
            }
        }
    }
}
