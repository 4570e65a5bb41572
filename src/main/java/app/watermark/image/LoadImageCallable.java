/*
 * Turns a picker result into the next view command. When the result holds a uri, the image is
 * saved through the view model and a ReplaceWindowViewTask is returned so the watermark shows it;
 * otherwise nothing happens.
 */
package app.watermark.image;

import android.content.Intent;
import android.net.Uri;

import app.watermark.callbacks.ReplaceWindowViewTask;

import com.tools.screenshot.R;

import lib.commons.mvp.ViewCommand;

import java.util.Optional;

import java.util.concurrent.Callable;

public final class LoadImageCallable implements Callable {
    public final ImageWatermarkViewModel viewModel;
    public final int resultCode;
    public final Intent data;

    public LoadImageCallable(ImageWatermarkViewModel viewModel, int resultCode, Intent data) {
        this.viewModel = viewModel;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public Object call() {
        ImageWatermarkViewModel viewModel = this.viewModel;
        int resultCode = this.resultCode;
        Intent data = this.data;
        Optional<Optional<Uri>> optionalUri = viewModel.uriPicker.parseResult(resultCode, data);
        // Both optional levels must hold a value; if either is empty, ViewCommand.NONE is
        // returned.
        if (optionalUri.isPresent() && optionalUri.get().isPresent()) {
            ViewCommand onSuccess;
            try {
                viewModel.loadImageFromUri(optionalUri.get().get());
                onSuccess = new ReplaceWindowViewTask(viewModel);
            } catch (Throwable ignored) {
                onSuccess = new LoadErrorToastConsumer(R.string.loading_media_failed_message);
            }
            return onSuccess;
        } else {
            return ViewCommand.NONE;
        }
    }

}
