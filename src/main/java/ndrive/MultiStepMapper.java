/*
 * Maps one input to a Flowable in one of three ways chosen by mode, with source and extra cast to
 * different types for each mode. Mode 0 prefetches store data for a CatalogRequest and combines it
 * with a full catalog. Mode 1 looks up a license by string through the licensing service. Any
 * other mode turns a Boolean into a decision about whether to run one of two fragment actions on
 * the main thread.
 */
package ndrive;

import com.sysator.ui.common.fragments.BaseFragment;
import com.sysator.ui.common.fragments.FragmentNavigator;

public final  class MultiStepMapper
implements Mapper
{
    public final int mode;
    public final Object source;
    public final Object extra;

    public MultiStepMapper(Object paramObject1,Object paramObject2,int paramInt)
    {
        mode=paramInt;
        source=paramObject1;
        extra=paramObject2;
    }

    @Override
    public final Object apply(Object paramObject)
    {
        Object localFlowable;
        switch(mode)
        {
            default:
                Object localObject1=source;
                // The startup flow's navigator (WdwWarningPresenter.observeDismissal hands it on).
                FragmentNavigator localObject2=(FragmentNavigator) extra;
                final Boolean b = (Boolean) paramObject;
                // The first branch needs a true input, a settings value at or above levelA, and
                // camera warnings off; for example, settings 3 with levelA 2 and camera warnings
                // off emits TRUE on the main thread into a MultiDispatcher for the fragment.
                if((b.booleanValue())&&(((WdwWarningPresenter) localObject1).settings.get().intValue()>=((WdwWarningPresenter) localObject1).scheduler.levelA))
                {
                    Boolean bool1;
                    if(((WdwWarningPresenter) localObject1).cameraWarnings.get().booleanValue())
                        bool1=false;
                    else
                        bool1=true;
                    if(bool1)
                    {
                        localFlowable=new SwitchFlowable(Flowable.just(Boolean.TRUE).observeOn(AppSchedulers.main()),new MultiDispatcher(localObject2,6));
                        // The break leaves the whole switch; if the condition above fails, control
                        // falls through to the levelB check rather than straight to FALSE.
                        break;
                    }
                }
                // The second branch needs settings at or above levelB, speed camera warnings off,
                // camera warnings on and route warnings off; only then does a DismissHandler run.
                if((b.booleanValue())&&(((WdwWarningPresenter) localObject1).settings.get().intValue()>=((WdwWarningPresenter) localObject1).scheduler.levelB))
                {
                    Boolean bool2;
                    if(!((WdwWarningPresenter) localObject1).speedCameraWarnings.get().booleanValue())
                        bool2 = true;
                    else
                        bool2 = false;
                    if(bool2)
                    {
                        Boolean bool3;
                        if(((WdwWarningPresenter) localObject1).cameraWarnings.get().booleanValue())
                            bool3 = true;
                        else
                            bool3 = false;
                        if(bool3)
                        {
                            Boolean bool4;
                            if(!((WdwWarningPresenter) localObject1).routeWarnings.get().booleanValue())
                                bool4 = true;
                            else
                                bool4 = false;
                            if(bool4)
                            {
                                localFlowable=new SwitchFlowable(Flowable.just(Boolean.TRUE).observeOn(AppSchedulers.main()),new DismissHandler(localObject2,1));
                                break;
                            }
                        }
                    }
                }
                // A false input, or one that meets neither branch, yields a single FALSE.
                localFlowable = Flowable.just(Boolean.FALSE);

                break;
            case 1:
                LicensingRepository localLicensingRepository=(LicensingRepository) source;
                BillingInfo localBillingInfo=(BillingInfo) extra;
                String str= (String) paramObject;
                localFlowable= new Pipeline(((LicenseLookup) localLicensingRepository.service.getValue()).findLicense(str,localBillingInfo),new ActionHandler(localLicensingRepository,10));
                break;
            case 0:
                StoreRepository localStoreRepository=(StoreRepository) source;
                StoreApi.FullStoreCatalog localFullStoreCatalog=(StoreApi.FullStoreCatalog) extra;
                CatalogRequest localCatalogRequest= (CatalogRequest) paramObject;
                Observable2 localObservable2=localStoreRepository.prefetchFor(localCatalogRequest);
                // The constant 2 checked here is the same value passed as the last argument to
                // BufferedFlowable below, so keep the two in step.
                Preconditions2.verifyPositive(2,"prefetch");

                localFlowable = new Pipeline(new ToCollectionFlowable(new BufferedFlowable(localObservable2,BackpressureMode.BUFFER,2)),new PrefetchMapper(localCatalogRequest,localFullStoreCatalog,0));
        }
        return localFlowable;
    }
}
