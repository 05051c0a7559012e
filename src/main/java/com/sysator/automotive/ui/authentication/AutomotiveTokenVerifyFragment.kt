/*
 * Shows the outcome of product activation as a StartupPresenter2 view, which receives the result
 * through showResult. Each of the three result values sets the icon, title, subtitle, button label
 * and a button click handler of its own. Once any result arrives, the waiting layout is hidden and
 * the action button is shown. Icons come from the IconResolver injected in onAttach.
 */
package com.sysator.automotive.ui.authentication

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.sysator.app.Application
import com.sysator.oimapas.R
import com.sysator.ui.common.fragments.BaseFragment
import javax.inject.Inject
import ndrive.GoToMapClickHandler
import ndrive.IconResolver
import ndrive.NoInternetRetryHandler
import ndrive.RequiresPresenter
import ndrive.PresenterFragment
import ndrive.RetryClickHandler
import ndrive.StartupPresenter2

@RequiresPresenter(StartupPresenter2::class)
class AutomotiveTokenVerifyFragment : PresenterFragment<StartupPresenter2>(), StartupPresenter2.StartupView {

    @Inject
    lateinit var imageProvider: IconResolver

    @BindView(R.id.atv_image)
    lateinit var icon: ImageView

    @BindView(R.id.atv_message)
    lateinit var title: TextView

    @BindView(R.id.atv_secondary_text)
    lateinit var subtitle: TextView

    @BindView(R.id.atv_button)
    lateinit var button: Button

    @BindView(R.id.atv_loading_map)
    lateinit var waitingButton: View

    @BindView(R.id.atv_waiting)
    lateinit var waitingLayout: View

    override fun getDefaultResult(): BaseFragment.NavigationResult {
        return BaseFragment.NavigationResult(true, false)
    }

    override fun getLayoutResId(): Int {
        return R.layout.automotive_token_verify_layout
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Injection must precede showResult, which reads the lateinit imageProvider for every
        // result.
        Application.component.inject(this)
    }

    /**
     * The when covers all three StartupResult values; every branch sets the button's text and
     * click listener, so the button never keeps a stale handler from an earlier result.
     */
    override fun showResult(result: StartupPresenter2.StartupResult) {
        when (result) {
            StartupPresenter2.StartupResult.SUCCESS -> {
                icon.setImageResource(imageProvider.activationOkIllustration)
                title.text = getString(R.string.product_activation_success_title)
                subtitle.visibility = View.GONE
                button.text = getString(R.string.go_to_map_btn_uppercase)
                // On success the only action offered leads to the map; the subtitle is hidden
                // instead of filled.
                button.setOnClickListener(GoToMapClickHandler(this, 0))
            }
            StartupPresenter2.StartupResult.FAILED -> {
                icon.setImageResource(imageProvider.activationFailedIllustration)
                title.text = getString(R.string.product_activation_failed_title)
                subtitle.text = getString(R.string.product_activation_failed_msg)
                button.text = getString(R.string.retry_btn_uppercase)
                // FAILED and NO_INTERNET both read as a retry, but they install different
                // handlers, so the two retry paths can act differently.
                button.setOnClickListener(RetryClickHandler(this, 0))
            }
            StartupPresenter2.StartupResult.NO_INTERNET -> {
                icon.setImageResource(imageProvider.noInternetIllustration)
                title.text = getString(R.string.product_activation_failed_no_internet_title)
                subtitle.text = getString(R.string.product_activation_failed_no_internet_msg)
                button.text = getString(R.string.retry_btn_uppercase)
                button.setOnClickListener(NoInternetRetryHandler(this, 0))
            }
        }

        // The button appears only once a result has been shown; until then the waiting layout
        // stands in for it.
        waitingLayout.visibility = View.GONE
        button.visibility = View.VISIBLE
    }
}
