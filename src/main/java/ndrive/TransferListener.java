/*
 * Told by a data source about its transfers: when one is being set up, when it starts, each batch
 * of bytes moved and when it ends. isNetwork says whether the source reads over the network.
 */
package ndrive;

public interface TransferListener {

    void onTransferInitializing();

    void onTransferStart(boolean isNetwork);

    void onBytesTransferred(boolean isNetwork, int bytes);

    void onTransferEnd(boolean isNetwork);
}
