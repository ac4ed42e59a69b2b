package listener;

import io.reactivex.functions.Consumer;

/**
 * Speaker list of LiveVoiceFragment: a failure is only printed.
 */
public final class LiveVoiceErrorConsumer implements Consumer<Throwable> {
    @Override
    public final void accept(Throwable throwable) throws Exception {
        throwable.printStackTrace();
    }
}
