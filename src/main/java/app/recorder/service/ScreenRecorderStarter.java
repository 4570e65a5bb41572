/*
 * Prepares and starts screen recording. startNextRecorder takes suppliers from a queue one at a
 * time. For each, it gets a MediaProjection from the capture service's holder and pairs it with a
 * RecordingConfig from createRecordingSession. createRecordingSession creates the media entry and
 * output target, then reads the audio, quality and orientation preferences. It produces an ordered
 * list of one or two candidate video sizes. captureService must be assigned before either method
 * runs, since both read it.
 */
package app.recorder.service;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.media.projection.MediaProjection;
import android.net.Uri;
import android.util.DisplayMetrics;
import android.util.Size;

import app.capture.projection.MediaProjectionHolder;
import app.capture.projection.MediaProjectionSupplier;
import lib.commons.mediastore.MediaRepository;
import app.mediastore.MediaFile;
import app.mediastore.MediaFileFactory;
import app.mediastore.MediaStoreWriter;
import app.mediastore.MediaUriSupplier;
import app.recorder.quality.QualityMatchFilter;
import app.recorder.quality.RecordingQuality;

import com.zaltaza.library.android.commons.mediastore.MediaType;
import com.tools.screenshot.screenrecorder.quality.RecordingQualityPreference;
import com.tools.screenshot.service.CaptureService;

import lib.android.base.common.Utils;
import lib.commons.camera.CameraSizes;
import lib.commons.prefs.SharedPrefs;
import lib.commons.size.SizeComparators;
import lib.recorder.DeviceInfo;
import lib.recorder.FileOutput;
import lib.recorder.PlaybackError;
import lib.recorder.ProfileApplier;
import lib.android.recorder.RecordingRequest;
import lib.recorder.RecordingConfig;
import lib.android.recorder.ScreenRecorder;
import lib.recorder.SizeLimiter;
import lib.recorder.UriOutput;
import lib.recorder.orientation.Orientation;

import java.util.Optional;
import java.util.function.Supplier;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import timber.log.Timber;
import com.google.common.collect.FluentIterable;

public  class ScreenRecorderStarter {

  /**
   * Not set by the constructor; it serves as the Context for preferences and UriOutput and as the
   * source of the projection holder.
   */
  public CaptureService captureService;
  public final MediaStoreWriter mediaStoreWriter;
  public final MediaRepository settings;
  public final DeviceInfo deviceInfo;
  /**
   * Replaced on every createRecordingSession call, holding the display name and Uri of the latest
   * output.
   */
  public RecordingOptions outputConfig;
  public final MediaFileFactory mediaFileFactory;
  public final List<Supplier<ScreenRecorder>> recorderSuppliers;

  public ScreenRecorderStarter(
      List<Supplier<ScreenRecorder>> recorderSuppliers,
      MediaStoreWriter mediaStoreWriter,
      MediaFileFactory mediaFileFactory, DeviceInfo deviceInfo,
      MediaRepository settings) {
    this.recorderSuppliers = recorderSuppliers;
    this.mediaStoreWriter = mediaStoreWriter;
    this.mediaFileFactory = mediaFileFactory;
    this.deviceInfo = deviceInfo;
    this.settings = settings;
  }

  /**
   * Builds the settings for one recording and stores the chosen name and Uri in outputConfig. In
   * the size list, index 0 is the display size or a quality-scaled size, and a size derived from
   * the cameras may follow it.
   */
  public final RecordingConfig createRecordingSession() {

    outputConfig = new RecordingOptions();
    // System.nanoTime makes the names from separate calls differ, for example
    // SCAR_Recording_123456789.mp4.
    outputConfig.displayName = "SCAR_Recording_" +
        System.nanoTime() +
        ".mp4";

    MediaStoreWriter mediaStoreWriter = this.mediaStoreWriter;
    MediaFile mediaFile = mediaFileFactory.create(true,
                                                  outputConfig.displayName,
                                                  MediaType.VIDEO
    );

    // Reuses a Uri already indexed under this file's key; only when none is found does
    // MediaUriSupplier produce one.
    Uri mediaUri = (Uri) mediaStoreWriter.uriIndex
        .find(mediaFile.key)
        .orElseGet(new MediaUriSupplier(mediaStoreWriter,
                                        mediaFile
        ));

    outputConfig.outputUri = mediaUri;

    PlaybackError output;
    // Utils.useUriOutput chooses between writing through the content Uri with the service and
    // writing to a file at the Uri's path.
    if (Utils.useUriOutput()) {
      output = new UriOutput(outputConfig.outputUri, captureService);
    } else {
      output = new FileOutput(mediaUri.getPath());
    }

    // External audio defaults to on when the preference was never set; it is still dropped below
    // if RECORD_AUDIO is not granted.
    final boolean recordAudio = SharedPrefs.get(
        captureService.getApplicationContext()).getBoolean(
        "pref_key_rec_ext_audio",
        true
    );

    Context context = captureService;

    // With fewer than two quality options there is nothing to choose, so the preference lookup is
    // skipped and no profile is used.
    boolean skipQualityPref = RecordingQualityPreference.QUALITY_OPTIONS.size() < 2;

    RecordingQuality
        qualityPreference = null;
    if (!skipQualityPref) {
      // The quality is stored as a string. A value that is not an integer makes parseInt throw,
      // and startNextRecorder turns that into onFailure.
      int quality = Integer.parseInt(SharedPrefs.get(context.getApplicationContext())
                                         .getString("pref_key_screen_rec_quality",
                                                    RecordingQualityPreference.DEFAULT_QUALITY_KEY
                                         ));
      // An id that matches no option falls back to DEFAULT_QUALITY. An unsupported choice is
      // cleared, so recording goes on without a profile.
      qualityPreference = (RecordingQuality) FluentIterable.from(RecordingQuality.all())
          .firstMatch(new QualityMatchFilter(quality))
          .or(RecordingQualityPreference.DEFAULT_QUALITY);
      if (!qualityPreference.isSupported()) {
        qualityPreference = null;
      }
    }

    Timber.d("preferred quality=%s", qualityPreference);
    // No quality, or a mapper result of null, leaves camcorderProfile null.
    CamcorderProfile camcorderProfile = (CamcorderProfile) Optional.ofNullable(qualityPreference)
        .map(CamcorderProfileMapper.INSTANCE)
        .orElse(null);

    DeviceInfo deviceInfo = this.deviceInfo;
    DisplayMetrics displayMetrics = Utils.getDisplayMetrics(deviceInfo.context);

    List<Size> sizeList = new ArrayList<>();

    boolean landscape =
        deviceInfo.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

    Orientation orientationPreference = null;
    // The orientation is stored as the string form of an Orientation value, with "0" when unset.
    // The loop checks the first three constants and keeps the last one whose value string matches.
    String i = SharedPrefs.get(deviceInfo.context.getApplicationContext())
        .getString("pref_screen_orientation", String.valueOf(0));


    Orientation[] orientations = Orientation.values();
    for (int j = 0, valuesLength = 3;
         j < valuesLength;
         j++) {
      Orientation anOrientation = orientations[j];
      if (String.valueOf(anOrientation.value).equals(i)) {
        orientationPreference = anOrientation;
      }
    }

    // With no match the preference stays null, so AUTO is used. The chosen orientation and the
    // current landscape state then give the display size.
    Orientation orientation = (Orientation) com.google.common.base.Optional.fromNullable(orientationPreference).or(Orientation.AUTO);
    Size displaySize = orientation.getSize(landscape, displayMetrics);

    Optional<CamcorderProfile> cp = Optional.ofNullable(camcorderProfile);
    if (cp.isPresent()) {
      CamcorderProfile cp2 = cp.get();

      Size aspectRatio = displaySize;

      double aspectRatioRatio = Utils.aspectRatio(aspectRatio);

      int candidate;

      // A display wider than it is tall takes the profile's frame width as the candidate;
      // otherwise it takes the frame height. For a portrait display with a profile height of 720
      // and an aspect ratio of 0.5625, newHeight is 720 / 0.5625 = 1280.
      if (displaySize.getWidth() > displaySize.getHeight()) {
        // landscape
        candidate = cp2.videoFrameWidth;
      } else {

        candidate = cp2.videoFrameHeight;
      }
      // The cast truncates toward zero, so a result such as 1279.6 becomes 1279 before it reaches
      // Utils.toEven.
      int newHeight = (int) (candidate / aspectRatioRatio);
      Size newAspectRatio = new Size(Utils.toEven(candidate),
                                     Utils.toEven(newHeight)
      );
      Timber.d(
          "displaySize=%s aspectRatio=%f camcorderSize=(%dx%d) newSize=%s",
          displaySize,
          aspectRatioRatio,
          cp2.videoFrameWidth,
          cp2.videoFrameHeight,
          newAspectRatio
      );
      // Exactly one first candidate is added on either branch, so sizeList.get(0) below always has
      // an entry.
      sizeList.add(newAspectRatio);
    } else {
      sizeList.add(displaySize);
    }

    // Collect every size the cameras can record with MediaRecorder and keep the largest one.
    Size firstSize = sizeList.get(0);
    Context deviceContext = deviceInfo.context;
    HashSet<Size> supportedSizes = new HashSet<>();
    // getSystemService may return null; then no camera sizes are gathered and largestSize ends up
    // null.
    CameraManager cameraManager = (CameraManager) deviceContext.getSystemService("camera");
    if (cameraManager != null) {
      try {
        String[] cameraIds = cameraManager.getCameraIdList();
        for (String cameraId : cameraIds) {
          CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
          // facing is used only in the warning below.
          Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
          StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
          // Cameras without a stream configuration map are passed to Timber.w and skipped.
          if (map == null) {
            Timber.w("SCALER_STREAM_CONFIGURATION_MAP is null for facing=%d", facing);
          } else {
            // Only sizes usable with MediaRecorder are gathered, merged across all cameras; the
            // HashSet keeps a size reported by several cameras once.
            Size[] outputSizes = map.getOutputSizes(MediaRecorder.class);
            if (outputSizes != null && outputSizes.length > 0) {
              supportedSizes.addAll(Arrays.asList(outputSizes));
            }
          }
        }
      } catch (CameraAccessException e) {
        Timber.e(e);
      }
    }
    Timber.Tree logger = Timber.asTree();
    logger.d("mapToSizeArray=%s result=%s", CameraSizes.class.getSimpleName(), supportedSizes);
    Size largestSize;
    // Collections.max throws on an empty collection, hence the isEmpty check; the comparator
    // decides which size counts as largest.
    if (!supportedSizes.isEmpty()) {
      largestSize = (Size) Collections.max(supportedSizes, SizeComparators.BY_AREA);
    } else {
      largestSize = null;
    }
    logger.d("clazz=%s result=%s", MediaRecorder.class.getSimpleName(), largestSize);
    // SizeLimiter is built from the first candidate and applied to the largest camera size. A null
    // input or null result adds nothing, so sizeList holds one or two entries.
    Optional<Size> limitedSize = Optional.ofNullable(largestSize).map(new SizeLimiter(firstSize));
    limitedSize.ifPresent(sizeList::add);

    // Audio is recorded only when the preference allows it and RECORD_AUDIO is granted at the time
    // of this call.
    boolean recordAudioAllowed =
        recordAudio && Utils.hasPermission(deviceInfo.context,
                                           Manifest.permission.RECORD_AUDIO);

    RecordingConfig session = new RecordingConfig(displayMetrics.densityDpi,
                                                  sizeList,
                                                  recordAudioAllowed,
                                                  output
    );

    // When a profile exists, ProfileApplier applies it to the built config; otherwise the config
    // stays as constructed.
    cp.ifPresent(new ProfileApplier(session));

    return session;
  }

  /**
   * Tries recorder suppliers in queue order, using the same queue across recursive calls. A
   * failure to build the request ends the attempt through onFailure without trying further
   * suppliers.
   */
  public final void startNextRecorder(final Queue<Supplier<ScreenRecorder>> recorders,
                                      final RecorderCallback listener) {
    // poll removes the head of the queue, so each supplier is tried at most once, and an empty
    // queue yields null.
    final Supplier<ScreenRecorder> supplier = recorders.poll();
    if (supplier != null) {
      RecordingRequest session;
      // Wraps the listener so that a retry passes the error to Timber.e and moves on to the next
      // supplier. Ready and failure go straight through.
      RecorderCallback proxy = new RecorderCallback() {
        @Override
        public void onReady(ScreenRecorder recorder, RecordingOptions outputConfig) {
          listener.onReady(recorder, outputConfig);
        }

        @Override
        public void onRetry(Throwable throwable) {
          Timber.e(throwable);
          startNextRecorder(recorders, listener);
        }

        @Override
        public void onFailure(Throwable error) {
          listener.onFailure(error);
        }
      };
      // Projection lookup and session building share one try block. Any Throwable from either,
      // including a preference parse error, ends the attempt through the listener's onFailure.
      try {
        MediaProjectionHolder mediaProjectionHolder = captureService.getProjectionHolder();
        // A projection the holder already has is reused; only when it has none does
        // MediaProjectionSupplier produce one.
        MediaProjection mediaProjection = (MediaProjection) Optional.ofNullable(mediaProjectionHolder.projection)
            .orElseGet(new MediaProjectionSupplier(
                mediaProjectionHolder,
                captureService
            ));
        session =
            new RecordingRequest(mediaProjection, createRecordingSession());
      } catch (Throwable e) {
        proxy.onFailure(e);
        session = null;
      }
      // With a null session nothing is started; otherwise RecorderStartConsumer receives this
      // starter, the supplier and the proxy.
      Optional.ofNullable(session).ifPresent(new RecorderStartConsumer(this,
                                                                       supplier,
                                                                       proxy
      ));
    } else {
      // Reached when the queue is empty, whether on the first call or after every supplier has
      // been polled through retries.
      listener.onFailure(new RuntimeException(
          "None of the screen recorders could be started!"));
    }
  }

  /**
   * Outcome callbacks for startNextRecorder: onReady delivers the recorder with its options,
   * onRetry asks for the next attempt and onFailure ends the attempt.
   */
  public interface RecorderCallback {
    void onReady(ScreenRecorder recorder, RecordingOptions outputConfig);

    void onRetry(Throwable e);

    void onFailure(Throwable e);
  }
}
