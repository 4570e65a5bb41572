/*
 * Carries out a TrimRequest by remuxing. execute opens the input with MediaExtractor and the
 * output with MediaMuxer, selects and registers the kept tracks, then hands the range to
 * copySamples. copySamples seeks to the preceding key frame and writes samples up to the end time.
 * Every failure surfaces as VideoEditorException, and the finally block always releases the
 * extractor, muxer, descriptor and temporary file.
 */
package lib.commons.videoeditor;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;
import android.os.Build;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.ByteBuffer;

import timber.log.Timber;

/**
 * Edits videos without re-encoding: a MediaExtractor reads the kept tracks of the input from the
 * key frame at or before the start, and a MediaMuxer writes their samples into an MP4, with times
 * shifted so the output starts at zero. Cuts therefore fall on key frames of the input.
 */
public class VideoEditor {

    /** Read buffer size when no track tells its largest sample. */
    public static final int DEFAULT_BUFFER_SIZE = 1024 * 1024;
    /**
     * The MediaFormat key read from video tracks, used to carry their rotation over to the output
     * as an orientation hint.
     */
    public static final String KEY_ROTATION = "rotation-degrees";

    /**
     * Writes the request's range of the input into its output; throws VideoEditorException when
     * that fails.
     */
    public void execute(TrimRequest request) {
        Timber.d("execute %s", request);
        // Only a positive endMs is compared. startMs 5000 with endMs 3000 or 5000 is rejected,
        // while endMs 0 keeps everything from the start onwards.
        if (request.endMs > 0 && request.endMs <= request.startMs) {
            throw new VideoEditorException("empty range: " + request.startMs + " to " + request.endMs + " ms");
        }
        MediaExtractor extractor = new MediaExtractor();
        File muxedFile = null;
        ParcelFileDescriptor outputDescriptor = null;
        MediaMuxer muxer = null;
        // True between start and stop, so the finally block knows to stop the muxer before
        // releasing it.
        boolean started = false;
        try {
            extractor.setDataSource(request.context, request.input, null);
            // The muxer writes straight into the output's descriptor from Android O; before that
            // it needs a file path, so it writes into the cache and the file is copied over.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // "rwt" opens the output for writing and truncates it, so a longer earlier file
                // leaves no trailing bytes behind.
                outputDescriptor = request.context.getContentResolver().openFileDescriptor(request.output, "rwt");
                if (outputDescriptor == null) {
                    throw new VideoEditorException("cannot open " + request.output);
                }
                muxer = new MediaMuxer(outputDescriptor.getFileDescriptor(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            } else {
                muxedFile = File.createTempFile("edit", ".mp4", request.context.getCacheDir());
                muxer = new MediaMuxer(muxedFile.getAbsolutePath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            }
            // Maps each extractor track index to its muxer track index; -1 marks a skipped track.
            int[] muxerTracks = new int[extractor.getTrackCount()];
            int bufferSize = DEFAULT_BUFFER_SIZE;
            int keptTracks = 0;
            for (int i = 0; i < muxerTracks.length; i++) {
                muxerTracks[i] = -1;
                MediaFormat format = extractor.getTrackFormat(i);
                String mime = format.getString(MediaFormat.KEY_MIME);
                boolean video = mime != null && mime.startsWith("video/");
                boolean audio = mime != null && mime.startsWith("audio/");
                if ((video && !request.audioOnly) || (audio && !request.mute)) {
                    extractor.selectTrack(i);
                    muxerTracks[i] = muxer.addTrack(format);
                    keptTracks++;
                    if (format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)) {
                        // The buffer must hold the largest sample of any kept track, and it never
                        // drops below 1 MiB.
                        bufferSize = Math.max(bufferSize, format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE));
                    }
                    if (video && format.containsKey(KEY_ROTATION)) {
                        // MediaMuxer accepts an orientation hint only before start, which is why
                        // it is set during track setup.
                        muxer.setOrientationHint(format.getInteger(KEY_ROTATION));
                    }
                }
            }
            if (keptTracks == 0) {
                throw new VideoEditorException("no track to copy in " + request.input);
            }
            muxer.start();
            started = true;
            // Milliseconds become microseconds here: startMs 2500 becomes 2,500,000 us, and an
            // endMs of 0 becomes Long.MAX_VALUE, so no sample lies past the end.
            copySamples(extractor, muxer, muxerTracks, bufferSize, request.startMs * 1000L,
                    request.endMs > 0 ? request.endMs * 1000L : Long.MAX_VALUE);
            muxer.stop();
            started = false;
            // Before Android O the result sits in the cache file, and it is copied only after stop
            // has finished writing it.
            if (muxedFile != null) {
                copyFile(request.context, muxedFile, request.output);
            }
        } catch (IOException | RuntimeException e) {
            // VideoEditorException is itself a RuntimeException, so it is rethrown unwrapped; any
            // other failure is wrapped together with the input uri.
            if (e instanceof VideoEditorException) {
                throw (VideoEditorException) e;
            }
            throw new VideoEditorException("editing " + request.input + " failed", e);
        } finally {
            extractor.release();
            if (muxer != null) {
                // Errors while stopping or releasing are only logged, so they do not hide an
                // exception that is already being thrown.
                try {
                    if (started) {
                        muxer.stop();
                    }
                    muxer.release();
                } catch (RuntimeException e) {
                    Timber.w(e, "releasing the muxer failed");
                }
            }
            closeQuietly(outputDescriptor);
            if (muxedFile != null && !muxedFile.delete()) {
                Timber.w("could not delete %s", muxedFile);
            }
        }
    }

    /**
     * Copies the samples of the selected tracks between startUs and endUs, each shifted by the time
     * of the first sample written.
     */
    public void copySamples(MediaExtractor extractor, MediaMuxer muxer, int[] muxerTracks, int bufferSize, long startUs, long endUs) {
        ByteBuffer buffer = ByteBuffer.allocate(bufferSize);
        MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
        // Seeking to the previous sync sample makes the output start on a key frame. With startMs
        // 5000 and a key frame at 4.2 s, the copy begins at 4.2 s.
        extractor.seekTo(startUs, MediaExtractor.SEEK_TO_PREVIOUS_SYNC);
        long firstSampleUs = -1;
        int written = 0;
        while (true) {
            int size = extractor.readSampleData(buffer, 0);
            if (size < 0) {
                break;
            }
            long sampleUs = extractor.getSampleTime();
            // Reading stops at the first sample of any track that lies past endUs, so interleaved
            // samples after it are not copied either.
            if (sampleUs > endUs) {
                break;
            }
            // The first sample read becomes time zero; in the example above, 4.2 s of input is
            // written at time 0.
            if (firstSampleUs < 0) {
                firstSampleUs = sampleUs;
            }
            int track = extractor.getSampleTrackIndex();
            // Samples earlier than the first one, which other tracks may deliver after the seek,
            // are skipped because their shifted time would be negative.
            if (sampleUs >= firstSampleUs && track >= 0 && muxerTracks[track] >= 0) {
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = sampleUs - firstSampleUs;
                info.flags = (extractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(muxerTracks[track], buffer, info);
                written++;
            }
            extractor.advance();
        }
        // Ending with nothing written, for example when the first sample after the seek is already
        // past endUs, is reported as a failure.
        if (written == 0) {
            throw new VideoEditorException("no sample between " + startUs + " and " + endUs + " us");
        }
    }

    public static void copyFile(Context context, File from, Uri to) throws IOException {
        try (InputStream in = new FileInputStream(from);
             OutputStream out = context.getContentResolver().openOutputStream(to, "wt")) {
            if (out == null) {
                throw new IOException("cannot write " + to);
            }
            byte[] bytes = new byte[64 * 1024];
            int read;
            while ((read = in.read(bytes)) != -1) {
                out.write(bytes, 0, read);
            }
        }
    }

    public static void closeQuietly(ParcelFileDescriptor descriptor) {
        if (descriptor != null) {
            try {
                descriptor.close();
            } catch (IOException e) {
                Timber.w(e, "closing the output failed");
            }
        }
    }
}
