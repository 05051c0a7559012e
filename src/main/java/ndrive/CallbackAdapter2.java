/*
 * One adapter class serving four callback roles; the type that target must have depends on which
 * method is called and, for the result callbacks, on kind.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzauj;

import java.util.concurrent.atomic.AtomicInteger;

public final  class CallbackAdapter2 implements ResultCallback2, Configurable, Listener3
{
    public final int kind;
    public final Object target;

    public CallbackAdapter2(Object paramObject,int paramInt)
    {
        kind = paramInt;
        target = paramObject;
    }

    @Override
    public final void onSuccess(Object paramObject)
    {
        // Kind 0 marks the AdLoadHandler's ad components ready on success; other kinds set the
        // CounterHolder counter to 1.
        switch(kind)
        {
            default:
                ((AtomicInteger)((CounterHolder)target).counter).set(1);
                break;
            case 0:
                zzauj zzauj1 = (zzauj) paramObject;
                ((AdLoadHandler)target).adComponents.setReady(true);
        }
    }

    @Override
    public final void onFailure(Throwable paramThrowable)
    {
        // Failure mirrors success: kind 0 marks the components not ready, and other kinds set the
        // counter to -1.
        switch(kind)
        {
            default:
                ((AtomicInteger)((CounterHolder)target).counter).set(-1);
                break;
            case 0:
                ((AdLoadHandler)target).adComponents.setReady(false);
        }
    }

    @Override
    public final void setListener(Object paramObject)
    {
        // kind is ignored here and in configure; a target of another type raises a
        // ClassCastException.
        WrappedFuture localWrappedFuture = (WrappedFuture)target;
        ((Registry)paramObject).register((Key)localWrappedFuture.key,localWrappedFuture.name);
    }

    @Override
    public final void configure(ConfigSpec.ConfigBuilder paramConfigBuilder)
    {
        paramConfigBuilder.attach((Attachment)target);
    }
}
