/*
 * Starts writing an AudioStream's audio to a file and returns that file's URL in an
 * AudioStreamFileRecordingStartResult. apply builds a fresh instance carrying the promise and
 * module, stores the call's argument array in args and runs invokeSuspend directly. invokeSuspend
 * picks the target file, either the options' URI after an extension check or a new uniquely named
 * file under an AudioStream folder. It then holds the stream's file recording lock while it checks
 * the stream and assigns its file recording.
 */
package unnamed;

import expo.modules.audio.AudioStream;
import expo.modules.audio.AudioStreamEncoding;
import expo.modules.audio.AudioStreamFileFormat;
import expo.modules.audio.AudioStreamFileRecordingOptions;
import expo.modules.audio.AudioStreamFileRecordingStartResult;
import expo.modules.audio.RecordingDirectory;

import java.io.File;
import java.net.URL;
import java.util.Locale;
import java.util.UUID;

import kotlin.Unit;

public final class StartFileRecordingContinuation extends SuspendBlock implements ThreeArgFunction {
    /**
     * Set by apply before invokeSuspend reads it: index 0 is the AudioStream and index 1 the
     * options, which may be null.
     */
    public Object[] args;
    public final PendingPromise promise;
    public final StreamingAudioModule module;

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        CoroutineScopeHandle scope = (CoroutineScopeHandle) obj;
        Object[] arguments = (Object[]) obj2;
        ContinuationHandle continuation = (ContinuationHandle) obj3;
        StartFileRecordingContinuation startFileRecordingContinuation = new StartFileRecordingContinuation(continuation, this.promise, this.module);
        startFileRecordingContinuation.args = arguments;
        return startFileRecordingContinuation.invokeSuspend(Unit.INSTANCE);
    }

    public StartFileRecordingContinuation(ContinuationHandle continuation, PendingPromise promise, StreamingAudioModule module) {
        super(3, continuation);
        this.promise = promise;
        this.module = module;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            ResultChecks.checkResult(obj);
            AudioStreamFileRecordingOptions audioStreamFileRecordingOptions = (AudioStreamFileRecordingOptions) args[1];
            AudioStream audioStream = (AudioStream) args[0];
            // Null options fall back to a default-constructed AudioStreamFileRecordingOptions, so
            // format, uri and directory come from its defaults.
            if (audioStreamFileRecordingOptions == null) {
                audioStreamFileRecordingOptions = new AudioStreamFileRecordingOptions();
            }
            AudioStreamFileFormat format = audioStreamFileRecordingOptions.getFormat();
            URL uri = audioStreamFileRecordingOptions.getUri();
            File file;
            if (uri != null) {
                // The extension is lowercased with Locale.ROOT before it is compared with
                // format.getFileExtension(), so a file named take.WAV counts as wav on any device
                // locale; new File(URI) throws IllegalArgumentException for URIs it cannot map to
                // a local file.
                String lowerCase = FileNames.extensionOf(new File(uri.toURI())).toLowerCase(Locale.ROOT);
                if (!lowerCase.equals(format.getFileExtension())) {
                    throw new AudioOperationException("The URI '" + new File(uri.toURI()).getName() + "' has extension '." + lowerCase + "' but the chosen format is '" + format.getValue() + "'. Change the URI extension or the format to match.", null);
                }
                file = new File(uri.toURI());
            } else {
                RecordingDirectory directory = audioStreamFileRecordingOptions.getDirectory();
                // With no URI and no directory the file goes under RecordingDirectory.CACHE; the
                // switch map turns the directory into case 1 or case 2, which take the app
                // context's cache or files folder as the base folder.
                if (directory == null) {
                    directory = RecordingDirectory.CACHE;
                }
                File baseDirectory;
                switch (DirectorySwitchMap.$SwitchMap$expo$modules$audio$RecordingDirectory[directory.ordinal()]) {
                    case 1:
                        baseDirectory = this.module.getAppContext().getCacheDirectory();
                        break;
                    case 2:
                        baseDirectory = this.module.getAppContext().getFilesDirectory();
                        break;
                    default:
                        BranchErrors.unmatched();
                        return null;
                }
                // mkdirs creates the AudioStream folder and any missing parents; the random UUID
                // keeps each name distinct, as in stream-<uuid>.<extension>.
                File folder = new File(baseDirectory, "AudioStream");
                folder.mkdirs();
                file = new File(folder, "stream-" + UUID.randomUUID() + "." + format.getFileExtension());
            }
            AudioStreamFileRecordingStartResult audioStreamFileRecordingStartResult = new AudioStreamFileRecordingStartResult();
            URL url;
            // Holding the file recording lock makes both checks and the assignment a single step, so
            // two overlapping calls cannot both find no file recording.
            synchronized (audioStream.fileRecordingLock) {
                if (audioStream.fileRecording != null) {
                    throw new AudioOperationException("A file recording is already in progress. Each stream supports one file recording at a time. Call stopFileRecordingAsync() before starting another.", null);
                }
                if (!audioStream.isRunning) {
                    throw new AudioOperationException("The stream must be running to start file recording. Call start() before startFileRecordingAsync().", null);
                }
                int sampleRate = audioStream.sampleRate;
                int channelCount = audioStream.channelCount;
                AudioStreamEncoding encoding = audioStream.options.getEncoding();
                audioStream.fileRecording = new FileRecording(file, format, sampleRate, channelCount, encoding);
                url = file.toURI().toURL();
            }
            audioStreamFileRecordingStartResult.setUri(url);
            return audioStreamFileRecordingStartResult;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the URI and URL conversions unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
