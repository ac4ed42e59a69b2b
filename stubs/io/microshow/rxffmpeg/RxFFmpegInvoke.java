// Stand-in for RxFFmpeg's RxFFmpegInvoke (io.microshow:rxffmpeg, JitPack only, native libffmpeg): runs each command
// with Debian's ffmpeg program, reads progress from its stderr (time= against the input duration) and reports
// progress, finish, error or cancel; exit() stops the running process.
package io.microshow.rxffmpeg;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

public class RxFFmpegInvoke {

    public interface IFFmpegListener {
        void onFinish();

        void onProgress(int progress, long progressTime);

        void onCancel();

        void onError(String message);
    }

    private static final Pattern DURATION = Pattern.compile("Duration: (\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private static volatile RxFFmpegInvoke instance;
    private volatile Process process;
    private volatile boolean cancelled;
    private boolean debug;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    public RxFFmpegInvoke setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    /** Runs the command on an IO thread; events arrive on the main thread. */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        cancelled = false;
        return Flowable.create(new FlowableOnSubscribe<RxFFmpegProgress>() {
            @Override
            public void subscribe(final FlowableEmitter<RxFFmpegProgress> emitter) {
                final Process[] started = new Process[1];
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        if (started[0] != null) {
                            started[0].destroy();
                        }
                    }
                });
                run(command, started, new IFFmpegListener() {
                    @Override
                    public void onFinish() {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, 0));
                        emitter.onComplete();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_PROGRESS, progress, progressTime));
                    }

                    @Override
                    public void onCancel() {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, 0));
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String message) {
                        emitter.tryOnError(new Exception(message));
                    }
                });
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Runs the command on the calling thread; returns ffmpeg's exit code. */
    public int runCommand(String[] command, IFFmpegListener listener) {
        cancelled = false;
        return run(command, new Process[1], listener);
    }

    /** Stops the running command; its listener gets onCancel. */
    public void exit() {
        cancelled = true;
        Process p = process;
        if (p != null) {
            p.destroy();
        }
    }

    private int run(String[] command, Process[] started, IFFmpegListener listener) {
        List<String> args = new ArrayList<>(Arrays.asList(command));
        if (!args.isEmpty() && "ffmpeg".equals(args.get(0))) {
            args.remove(0);
        }
        List<String> cmd = new ArrayList<>();
        // The library hands the arguments to its bundled ffmpeg in-process, exactly as given. Here
        // a separate program also gets -nostdin, so it never waits on input, and gets -y when the
        // command lacks it.
        cmd.add(new File("/usr/bin/ffmpeg").exists() ? "/usr/bin/ffmpeg" : "ffmpeg");
        cmd.add("-nostdin");
        if (!args.contains("-y")) {
            cmd.add("-y");
        }
        cmd.addAll(args);
        double total = 0;
        int t = args.indexOf("-t");
        if (t >= 0 && t + 1 < args.size()) {
            try {
                total = Double.parseDouble(args.get(t + 1));
            } catch (NumberFormatException ignored) {
            }
        }
        String last = "";
        int code;
        try {
            if (cancelled) {
                throw new IOException("cancelled");
            }
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            process = p;
            started[0] = p;
            Reader in = new InputStreamReader(p.getInputStream(), "UTF-8");
            StringBuilder line = new StringBuilder();
            int c;
            while ((c = in.read()) != -1) {
                if (c != '\r' && c != '\n') {
                    line.append((char) c);
                    continue;
                }
                if (line.length() == 0) {
                    continue;
                }
                last = line.toString();
                line.setLength(0);
                if (debug) {
                    System.out.println("ffmpeg: " + last);
                }
                Matcher m = DURATION.matcher(last);
                if (t < 0 && m.find()) {
                    total = Math.max(total, seconds(m));
                }
                m = TIME.matcher(last);
                if (m.find() && listener != null) {
                    double done = seconds(m);
                    int progress = total > 0 ? (int) Math.min(100, done * 100 / total) : 0;
                    listener.onProgress(progress, (long) (done * 1000000));
                }
            }
            code = p.waitFor();
        } catch (IOException e) {
            last = e.getMessage();
            code = -1;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            last = "interrupted";
            code = -1;
        } finally {
            process = null;
        }
        if (listener != null) {
            if (cancelled) {
                listener.onCancel();
            } else if (code == 0) {
                listener.onFinish();
            } else {
                listener.onError(last);
            }
        }
        return code;
    }

    private static double seconds(Matcher m) {
        return Integer.parseInt(m.group(1)) * 3600 + Integer.parseInt(m.group(2)) * 60 + Double.parseDouble(m.group(3));
    }
}
