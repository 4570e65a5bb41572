package com.vincent.videocompressor;

import android.content.Context;
import android.graphics.Rect;
import android.media.Image;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaExtractor;
import android.media.MediaFormat;
import android.media.MediaMuxer;
import android.net.Uri;

import java.io.File;
import java.nio.ByteBuffer;

/**
 * Stand-in for the video-compressor library's VideoController (not served by any registry here):
 * re-encodes a video to a given size and bit rate as H.264 in an MP4 file. Frames are decoded with
 * MediaCodec to YUV images, scaled in memory and fed to an AVC encoder; the audio track is copied as
 * it is. Progress goes to the listener in percent; when the host cannot decode or encode (no video
 * frame comes out of the codecs), the listener hears why and the call returns false.
 */
public class VideoController {

    /** The shared instance, created lazily by its users. */
    public static volatile VideoController instance;

    private static final String OUTPUT_MIME = MediaFormat.MIMETYPE_VIDEO_AVC;
    private static final long TIMEOUT_US = 10000L;

    /** Receives progress and failure of one conversion. */
    public interface CompressListener {
        /** Progress of the conversion, 0 to 100. */
        void onProgress(float percent);

        /** The conversion stopped; reason tells why. */
        void onFailure(String reason);
    }

    public VideoController() {
    }

    /**
     * Re-encodes source into destination at width x height and bitRate bits per second. Returns true
     * when destination holds the new video; on failure the partial file is deleted.
     */
    public synchronized boolean convertVideo(Context context, Uri source, File destination, int width,
            int height, int bitRate, CompressListener listener) {
        Job job = new Job(listener);
        try {
            job.run(context, source, destination, width, height, bitRate);
            return true;
        } catch (Throwable t) {
            destination.delete();
            String reason = t.getMessage() != null ? t.getMessage() : t.toString();
            if (listener != null) {
                listener.onFailure(reason);
            }
            return false;
        } finally {
            job.release();
        }
    }

    /** One conversion: owns the codecs, extractors and muxer until release. */
    private static final class Job {
        final CompressListener listener;
        MediaExtractor videoExtractor;
        MediaExtractor audioExtractor;
        MediaCodec decoder;
        MediaCodec encoder;
        MediaMuxer muxer;
        boolean muxerStarted;
        int outVideoTrack = -1;
        int outAudioTrack = -1;
        int inAudioTrack = -1;
        long durationUs;
        int lastPercent = -1;
        int videoSamples;

        Job(CompressListener listener) {
            this.listener = listener;
        }

        void run(Context context, Uri source, File destination, int width, int height, int bitRate)
                throws Exception {
            if (width <= 0 || height <= 0 || bitRate <= 0) {
                throw new IllegalArgumentException("invalid target " + width + "x" + height + " @" + bitRate);
            }
            videoExtractor = new MediaExtractor();
            videoExtractor.setDataSource(context, source, null);
            int inVideoTrack = -1;
            for (int i = 0; i < videoExtractor.getTrackCount(); i++) {
                String mime = videoExtractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME);
                if (mime == null) {
                    continue;
                }
                if (inVideoTrack < 0 && mime.startsWith("video/")) {
                    inVideoTrack = i;
                } else if (inAudioTrack < 0 && mime.startsWith("audio/")) {
                    inAudioTrack = i;
                }
            }
            if (inVideoTrack < 0) {
                throw new IllegalArgumentException("no video track in " + source);
            }
            MediaFormat inFormat = videoExtractor.getTrackFormat(inVideoTrack);
            durationUs = inFormat.containsKey(MediaFormat.KEY_DURATION)
                    ? inFormat.getLong(MediaFormat.KEY_DURATION) : 0L;
            int rotation = inFormat.containsKey(MediaFormat.KEY_ROTATION)
                    ? inFormat.getInteger(MediaFormat.KEY_ROTATION) : 0;
            int codedWidth = inFormat.getInteger(MediaFormat.KEY_WIDTH);
            int codedHeight = inFormat.getInteger(MediaFormat.KEY_HEIGHT);
            // Frames are encoded as coded, with the rotation kept as a hint: the target's long side
            // goes where the coded frame's long side is.
            if ((codedWidth >= codedHeight) != (width >= height)) {
                int swap = width;
                width = height;
                height = swap;
            }
            int frameRate = inFormat.containsKey(MediaFormat.KEY_FRAME_RATE)
                    ? inFormat.getInteger(MediaFormat.KEY_FRAME_RATE) : 30;

            MediaFormat outFormat = MediaFormat.createVideoFormat(OUTPUT_MIME, width, height);
            outFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            outFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitRate);
            outFormat.setInteger(MediaFormat.KEY_FRAME_RATE, frameRate > 0 ? frameRate : 30);
            outFormat.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1);
            encoder = MediaCodec.createEncoderByType(OUTPUT_MIME);
            encoder.configure(outFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
            encoder.start();

            inFormat.setInteger(MediaFormat.KEY_COLOR_FORMAT,
                    MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible);
            decoder = MediaCodec.createDecoderByType(inFormat.getString(MediaFormat.KEY_MIME));
            decoder.configure(inFormat, null, null, 0);
            decoder.start();

            muxer = new MediaMuxer(destination.getPath(), MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4);
            muxer.setOrientationHint(rotation);
            if (inAudioTrack >= 0) {
                audioExtractor = new MediaExtractor();
                audioExtractor.setDataSource(context, source, null);
                audioExtractor.selectTrack(inAudioTrack);
                outAudioTrack = muxer.addTrack(audioExtractor.getTrackFormat(inAudioTrack));
            }

            videoExtractor.selectTrack(inVideoTrack);
            transcodeVideo(width, height);
            if (videoSamples == 0) {
                throw new IllegalStateException("the encoder produced no video");
            }
            copyAudio();
            muxer.stop();
            muxerStarted = false;
            progress(100);
        }

        private void transcodeVideo(int width, int height) {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            boolean inputDone = false;
            boolean decoderDone = false;
            boolean encoderDone = false;
            while (!encoderDone) {
                if (!inputDone) {
                    int index = decoder.dequeueInputBuffer(TIMEOUT_US);
                    if (index >= 0) {
                        ByteBuffer buffer = decoder.getInputBuffer(index);
                        int size = videoExtractor.readSampleData(buffer, 0);
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            inputDone = true;
                        } else {
                            decoder.queueInputBuffer(index, 0, size, videoExtractor.getSampleTime(), 0);
                            videoExtractor.advance();
                        }
                    }
                }
                if (!decoderDone) {
                    int index = decoder.dequeueOutputBuffer(info, TIMEOUT_US);
                    if (index >= 0) {
                        boolean end = (info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0;
                        long timeUs = info.presentationTimeUs;
                        if (info.size > 0) {
                            Image frame = decoder.getOutputImage(index);
                            if (frame != null) {
                                int in = nextEncoderInput();
                                int capacity = encoder.getInputBuffer(in).capacity();
                                Image target = encoder.getInputImage(in);
                                scale(frame, target);
                                encoder.queueInputBuffer(in, 0, Math.min(capacity, width * height * 3 / 2),
                                        timeUs, 0);
                            }
                        }
                        decoder.releaseOutputBuffer(index, false);
                        if (end) {
                            int in = nextEncoderInput();
                            encoder.queueInputBuffer(in, 0, 0, 0L, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                            decoderDone = true;
                        }
                    }
                }
                encoderDone = drainEncoder(info);
            }
        }

        /** Waits for a free encoder input, draining its output meanwhile so it never stalls. */
        private int nextEncoderInput() {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            int in;
            while ((in = encoder.dequeueInputBuffer(TIMEOUT_US)) < 0) {
                if (drainEncoder(info)) {
                    throw new IllegalStateException("the encoder ended early");
                }
            }
            return in;
        }

        /** Writes what the encoder has ready to the muxer; true once the encoder's stream has ended. */
        private boolean drainEncoder(MediaCodec.BufferInfo info) {
            while (true) {
                int index = encoder.dequeueOutputBuffer(info, 0L);
                if (index == MediaCodec.INFO_TRY_AGAIN_LATER) {
                    return false;
                }
                if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    if (muxerStarted) {
                        throw new IllegalStateException("the encoder format changed twice");
                    }
                    outVideoTrack = muxer.addTrack(encoder.getOutputFormat());
                    muxer.start();
                    muxerStarted = true;
                    continue;
                }
                if (index < 0) {
                    continue;
                }
                ByteBuffer data = encoder.getOutputBuffer(index);
                boolean config = (info.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0;
                if (!config && info.size > 0 && data != null) {
                    if (!muxerStarted) {
                        throw new IllegalStateException("encoder output before its format");
                    }
                    data.position(info.offset);
                    data.limit(info.offset + info.size);
                    muxer.writeSampleData(outVideoTrack, data, info);
                    videoSamples++;
                    if (durationUs > 0) {
                        // Video is most of the work; audio copying takes the last percent.
                        progress(Math.min(99f, info.presentationTimeUs * 99f / durationUs));
                    }
                }
                encoder.releaseOutputBuffer(index, false);
                if ((info.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    return true;
                }
            }
        }

        private void copyAudio() {
            if (audioExtractor == null || outAudioTrack < 0) {
                return;
            }
            MediaFormat format = audioExtractor.getTrackFormat(inAudioTrack);
            int capacity = format.containsKey(MediaFormat.KEY_MAX_INPUT_SIZE)
                    ? format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE) : 1 << 20;
            ByteBuffer buffer = ByteBuffer.allocate(Math.max(capacity, 64 * 1024));
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            while (true) {
                int size = audioExtractor.readSampleData(buffer, 0);
                if (size < 0) {
                    return;
                }
                info.offset = 0;
                info.size = size;
                info.presentationTimeUs = audioExtractor.getSampleTime();
                info.flags = (audioExtractor.getSampleFlags() & MediaExtractor.SAMPLE_FLAG_SYNC) != 0
                        ? MediaCodec.BUFFER_FLAG_KEY_FRAME : 0;
                muxer.writeSampleData(outAudioTrack, buffer, info);
                audioExtractor.advance();
            }
        }

        /** Nearest-neighbour scaling of a YUV 4:2:0 frame into another of any size. */
        private static void scale(Image from, Image to) {
            Rect crop = from.getCropRect();
            Image.Plane[] src = from.getPlanes();
            Image.Plane[] dst = to.getPlanes();
            for (int p = 0; p < 3; p++) {
                int shift = p == 0 ? 0 : 1;
                int srcLeft = crop.left >> shift;
                int srcTop = crop.top >> shift;
                int srcW = (crop.width() + shift) >> shift;
                int srcH = (crop.height() + shift) >> shift;
                int dstW = (to.getWidth() + shift) >> shift;
                int dstH = (to.getHeight() + shift) >> shift;
                ByteBuffer in = src[p].getBuffer();
                ByteBuffer out = dst[p].getBuffer();
                int inRow = src[p].getRowStride();
                int inPixel = src[p].getPixelStride();
                int outRow = dst[p].getRowStride();
                int outPixel = dst[p].getPixelStride();
                for (int y = 0; y < dstH; y++) {
                    int sy = srcTop + Math.min(srcH - 1, y * srcH / dstH);
                    int inBase = sy * inRow;
                    int outBase = y * outRow;
                    for (int x = 0; x < dstW; x++) {
                        int sx = srcLeft + Math.min(srcW - 1, x * srcW / dstW);
                        out.put(outBase + x * outPixel, in.get(inBase + sx * inPixel));
                    }
                }
            }
        }

        private void progress(float percent) {
            int whole = (int) percent;
            if (listener != null && whole != lastPercent) {
                lastPercent = whole;
                listener.onProgress(percent);
            }
        }

        void release() {
            if (decoder != null) {
                try {
                    decoder.stop();
                } catch (RuntimeException ignored) {
                    // Not started or already failed.
                }
                decoder.release();
            }
            if (encoder != null) {
                try {
                    encoder.stop();
                } catch (RuntimeException ignored) {
                    // Not started or already failed.
                }
                encoder.release();
            }
            if (muxer != null) {
                try {
                    if (muxerStarted) {
                        muxer.stop();
                    }
                } catch (RuntimeException ignored) {
                    // A muxer stopped without samples throws; the file is deleted anyway.
                }
                muxer.release();
            }
            if (videoExtractor != null) {
                videoExtractor.release();
            }
            if (audioExtractor != null) {
                audioExtractor.release();
            }
        }
    }
}
