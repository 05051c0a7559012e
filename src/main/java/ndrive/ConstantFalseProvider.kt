/*
 * Provides a flag that is always false for any navigator, with a reset that does nothing.
 */
package ndrive

import com.sysator.ui.common.fragments.FragmentNavigator

class ConstantFalseProvider : ExtendedCallbacks {


    override fun reset() {
    }

    override fun observeFlag(navigator: FragmentNavigator): d74<Boolean> {
        return d74(SourceAdapter(ValueSource.of(false)))
    }
}
