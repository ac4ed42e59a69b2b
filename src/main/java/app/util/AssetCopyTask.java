/*
 * Runnable that copies a fixed asset folder into a files-directory folder of another fixed name,
 * then posts the result to the copier's handler: what 1 on success, or what 0 carrying the error
 * message.
 */
package app.util;

public final class AssetCopyTask implements Runnable {
    public final AssetCopier assetCopier;
    public final String sourceDir = "music";
    public final String targetDir = "white_music";

    public AssetCopyTask(AssetCopier assetCopier) {
        this.assetCopier = assetCopier;
    }

    @Override
    public final void run() {
        AssetCopier assetCopier = this.assetCopier;
        assetCopier.copyAssets(assetCopier.context, this.sourceDir, this.targetDir);
        if (assetCopier.copySucceeded) {
            assetCopier.handler.obtainMessage(1).sendToTarget();
        } else {
            assetCopier.handler.obtainMessage(0, assetCopier.errorMessage).sendToTarget();
        }
    }
}
