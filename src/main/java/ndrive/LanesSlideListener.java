/*
 * Serves both as a transformer and as a sliding-panel listener, with fragment cast to a different
 * type in each path: transform treats it as a DownloadQueueManager and onSlide as a LanesFragment,
 * so an instance only works through the interface that matches the object it was built with.
 */
package ndrive;

import android.view.View;

import com.sysator.ui.navigation.presenters.LanesFragment;

public final  class LanesSlideListener
implements Transformer,PercentageAnimator.Listener
{
    public final Object fragment;
    public final boolean clearViewsOnHide;

    public LanesSlideListener(Object paramObject,boolean paramBoolean)
    {
        this.fragment=paramObject;
        this.clearViewsOnHide=paramBoolean;
    }

    @Override
    public final Object apply2(Object paramObject)
    {
        DownloadQueueManager localDownloadQueueManager=(DownloadQueueManager) fragment;
        boolean bool=clearViewsOnHide;
        Object localObservable1;
        // With the flag set, the result follows the license store's stream; otherwise it is a
        // single holding the input cast to CombinedOffer.
        if(bool)
            localObservable1=localDownloadQueueManager.licenseStore.observeLicense().map(MultiFunction2.IDENTITY);
        else
        {
            localObservable1=new ImmediateResult<CombinedOffer>((CombinedOffer)paramObject);
        }
        return localObservable1;
    }

    @Override
    public final void onSlide(float f)
    {
        LanesFragment localLanesFragment=(LanesFragment) fragment;
        boolean bool=clearViewsOnHide;
        localLanesFragment.lanesShownPercentage=f;
        // Visibility 4 is INVISIBLE and 0 is VISIBLE, so a fully closed panel (f at or below zero)
        // hides the container.
        localLanesFragment.lanesContainer.setVisibility(f<=0.0f?View.INVISIBLE:View.VISIBLE);
        View localView=localLanesFragment.lanesContainer;
        localView.setTranslationY(Transitions.interpolate(-localView.getHeight(),f));
        // Children are removed only when the panel is closed and the flag is false.
        if((f<=0.0f)&&(!bool))
            localLanesFragment.lanesContainer.removeAllViews();
    }
}
