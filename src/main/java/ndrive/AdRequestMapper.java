/*
 * Maps an incoming request object to an executing future. It stores the config on the request,
 * then runs the request through the module's pipeline with a backend task, a pipeline callback and
 * a wrapper around the request.
 */
package ndrive;

import com.google.android.gms.internal.ads.zzauj;
import com.google.android.gms.internal.ads.zzdrc;

public final class AdRequestMapper implements ViewMapper {
    public final zzdrc config;
    public final AdRequestModule module;

    public AdRequestMapper(AdRequestModule module, zzdrc config) {
        this.module = module;
        this.config = config;
    }

    @Override
    public final ExecutableFuture apply(Object obj) {
        AdRequestModule module = this.module;
        zzdrc config = this.config;
        zzauj adRequest = (zzauj) obj;
        // This changes the passed request itself, so the object sent to the pipeline carries the
        // config in its i field.
        adRequest.i = config;
        RequestPipeline pipeline = module.pipeline;
        RequestWrapper wrapper = new RequestWrapper(adRequest);
        RequestBackend backend = (RequestBackend) pipeline.backend;
        return pipeline.execute(adRequest, new BackendTask(backend), new PipelineCallback(pipeline), wrapper);
    }
}
