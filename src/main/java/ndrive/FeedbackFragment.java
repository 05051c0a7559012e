/*
 * The fragment the component's inject(FeedbackFragment) fills: the shared fragment block plus the
 * support ticket service. Only the component names it, so it holds that field and nothing more.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;

public class FeedbackFragment extends BaseFragment {
    /** Set by the component's inject(FeedbackFragment) besides the shared block. */
    public HelpCenterService supportTicketService;
}
