/*
 * Factory provider that builds a new object from five other providers on each get. kind selects
 * between a ProviderRegistry2 and a ContextBoundService.
 */
package ndrive;

import android.content.Context;

import java.util.Map;
import javax.inject.Provider;

public final class FactoryProvider
        implements Provider4
{
    public final int kind;
    public final Provider providerA;
    public final Provider providerB;
    public final Provider providerC;
    public final Provider providerD;
    public final Provider providerE;
    
    public FactoryProvider(Provider providerA, Provider providerB, Provider providerC, Provider providerD, Provider providerE, int kind)
    {
        this.kind = kind;
        this.providerA = providerA;
        this.providerB = providerB;
        this.providerC = providerC;
        this.providerD = providerD;
        this.providerE = providerE;
    }
    
    @Override
    public final Object get(){
        // Nothing is cached: every call asks each provider again and returns a new instance.
        switch(kind){
            case 0:
                // For kind 0, three providers must supply Maps and the fifth must supply
                // RegistryOptions. providerD is passed unresolved, so its value is fetched only
                // when the registry uses it.
                return new ProviderRegistry2(
                        (Map)providerA.get(),
                        (Map)providerB.get(),
                        (Map)providerC.get(),
                        providerD,
                        (RegistryOptions)providerE.get());
            // Any kind other than 0 builds the service from the results of all five providers. A
            // result of the wrong type throws ClassCastException.
            default:
                return new ContextBoundService((Context)providerA.get(),
                        (ServiceConfig)providerB.get(),
                        (ServiceScheduler)providerC.get(),
                        (DatabaseTask)providerD.get(),
                        (ServiceExecutor)providerE.get());
        }
    }
    
    public static FactoryProvider create(Provider providerA,
                                         Provider providerB,
                                         Provider providerC,
                                         Provider providerD,
                                         Provider providerE)
    {
        // The factory always uses kind 1, so instances created here build a ContextBoundService.
        return new FactoryProvider(providerA, providerB, providerC, providerD, providerE, 1);
    }
}
