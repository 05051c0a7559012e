/*
 * Maps an incoming value to a future, with mode choosing the behaviour. Mode 0 reports the
 * argument as a failure to the stored callback and yields an immediate null future. Any other mode
 * returns the stored future, but only after checking that the argument carries a video view.
 */
package ndrive;

public final class VideoViewCheck implements ViewMapper {
    public final Object source;
    public final int mode;
    public VideoViewCheck(Object source,int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final ExecutableFuture apply(Object arg) throws ViewCheckException {
        switch (mode) {
            case 0x00 : {
                ((ResultCallback2)source).onFailure((Throwable)arg);
                return ResultFactory.immediateFuture((Object)null);
            }
            default : {
                ExecutableFuture exec  = (ExecutableFuture)source;
                AdViewHost videoView = (AdViewHost) arg;
                if (videoView == null || videoView.getVideoView() == null) {
                    // Error code 1 is raised when either the host or its video view is null, so
                    // the chain fails instead of going on without a view.
                    throw new ViewCheckException(1, "Retrieve video view in instream ad response failed.");
                }
                return exec;
            }
        }
    }
}
