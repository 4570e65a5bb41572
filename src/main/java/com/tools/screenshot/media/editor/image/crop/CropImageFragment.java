/*
 * Lets the user crop the image named by the required "image_uri" argument inside a CropImageView,
 * with buttons to rotate, flip, choose the crop shape, toggle guidelines, save and leave. onCreate
 * validates that argument into args and creates the view model, so it must run before
 * onViewCreated and onActivityCreated, which both parse args.getImageUri(). inflateBinding builds
 * the view binding, and onViewCreated starts loading the image and attaches one listener per
 * button. onActivityCreated registers the back handler, pushes the source URI onto the hosting
 * EditImageActivity's crop result and starts observing the view model. Shape and flip menu choices
 * come back through onMenuItemClick, and a finished crop through onCropImageComplete.
 */
package com.tools.screenshot.media.editor.image.crop;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import c.u.AppAnalytics;

import com.zaltaza.library.android.commons.app.BaseFragment;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.transition.MaterialSharedAxis;
import com.theartofdev.edmodo.cropper.CropImageView;
import com.tools.screenshot.R;
import com.tools.screenshot.databinding.FragmentCropImageBinding;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import e.m.a.l.d.a.crop.listener.CropImageFragmentArgs;
import e.m.a.l.d.a.crop.listener.CropImageModel;
import e.m.a.l.d.a.crop.listener.ErrorToastCallback;
import e.m.a.l.d.a.crop.listener.UriResultCallback;
import e.m.a.l.d.a.crop.listener.FlipMenuClickListener;
import e.m.a.l.d.a.crop.listener.GuidelinesClickListener;
import e.m.a.l.d.a.crop.listener.SaveCroppedImageClickListener;
import e.m.a.l.d.a.crop.listener.ShapeMenuClickListener;

import toolkit.core.analytics.AnalyticsEvent;
import com.shared.library.android.commons.PermissionChecker;
import com.appkit.android.base.ui.binding.BindingHolder;
import app.commons.extensions.android.util.viewmodel.ViewModelFactory;

public class CropImageFragment extends BaseFragment implements MenuItem.OnMenuItemClickListener, CropImageView.OnCropImageCompleteListener, CropImageView.OnSetImageUriCompleteListener {

    public static final int ZERO = 0;

    /**
     * Created already enabled, so once it is registered in onActivityCreated every back press is routed to
     * PermissionChecker.handleBackPress for this fragment.
     */
    public final OnBackPressedCallback backPressedCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            PermissionChecker.handleBackPress(CropImageFragment.this);
        }
    };

    /**
     * Must be assigned from outside before onCreate runs, because onCreate calls create on it to
     * build viewModel.
     */
    public ViewModelFactory viewModelFactory;

    /**
     * Built by onCreate from the bundle; holds the checked image URI string that onViewCreated and
     * onActivityCreated parse into a Uri.
     */
    public CropImageFragmentArgs args;

    /**
     * Created in onCreate through viewModelFactory and observed from onActivityCreated, with this
     * fragment passed for both arguments.
     */
    public CropImageModel viewModel;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppAnalytics.logScreenView(this);

        // The rotate and guidelines listeners receive this CropImageView directly; the other
        // listeners get the fragment and reach the view through getBinding.
        CropImageView cropImage = getBinding().cropImageView;
        // Loads the image asynchronously from the URI string that onCreate checked to be non-null.
        cropImage.setImageUriAsync(Uri.parse(args.getImageUri()));
        cropImage.setOnSetImageUriCompleteListener(this);

        // Crop results, whether they succeed or fail, arrive at onCropImageComplete.
        getBinding().cropImageView.setOnCropImageCompleteListener(this);
        getBinding().rotateRight.setOnClickListener(new RotateClickListener(cropImage));
        getBinding().flipImage.setOnClickListener(new FlipMenuClickListener(this));
        getBinding().cropShapes.setOnClickListener(new ShapeMenuClickListener(this));
        getBinding().guidelines.setOnClickListener(new GuidelinesClickListener(this, cropImage));
        getBinding().fabCrop.setOnClickListener(new SaveCroppedImageClickListener(this));
        getBinding().exitCropping.setOnClickListener(new ExitCroppingClickListener(this));
    }

    @Override
    public BindingHolder inflateBinding(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent and not attached; the root must be a ConstraintLayout
        // because of the cast below.
        View root = inflater.inflate(R.layout.fragment_crop_image, null, false);
        // id reported when a required view is missing
        int missingId = R.id.crop_image_view;
        // Each lookup first stores its id in missingId, so the exception names the first absent
        // view; e.g. if crop_image_view is found but crop_shapes is not, the message names
        // crop_shapes and no later lookup runs.
        CropImageView cropImageView = root.findViewById(R.id.crop_image_view);
        if (cropImageView != null) {
            missingId = R.id.crop_shapes;
            AppCompatImageView cropShapes = root.findViewById(R.id.crop_shapes);
            if (cropShapes != null) {
                missingId = R.id.divider_crop_image_view;
                View divider = root.findViewById(R.id.divider_crop_image_view);
                if (divider != null) {
                    missingId = R.id.exit_cropping;
                    AppCompatImageView exitCropping = root.findViewById(R.id.exit_cropping);
                    if (exitCropping != null) {
                        missingId = R.id.fab_crop;
                        ExtendedFloatingActionButton fabCrop = root.findViewById(R.id.fab_crop);
                        if (fabCrop != null) {
                            missingId = R.id.flip_image;
                            AppCompatImageView flipImage = root.findViewById(R.id.flip_image);
                            if (flipImage != null) {
                                missingId = R.id.guidelines;
                                AppCompatImageView guidelines = root.findViewById(R.id.guidelines);
                                if (guidelines != null) {
                                    missingId = R.id.rotate_right;
                                    AppCompatImageView rotateRight = root.findViewById(R.id.rotate_right);
                                    if (rotateRight != null) {
                                        ConstraintLayout layout = (ConstraintLayout) root;
                                        FragmentCropImageBinding binding = new FragmentCropImageBinding(layout,
                                                cropImageView, cropShapes, divider, exitCropping, fabCrop,
                                                flipImage, guidelines, rotateRight);
                                        // The holder pairs the binding, which getBinding reads
                                        // back, with the root layout.
                                        return new BindingHolder(binding, layout);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns missingId into the full
        // resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        // Each recognised item changes the crop view, then logs one named analytics event; the
        // shape items replace the crop outline, and the flip items toggle a flag.
        if (menuItem.getItemId() == R.id.crop_circle) {
            getBinding().cropImageView.setCropShape(CropImageView.CropShape.OVAL);
            Context context = requireContext();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.name = "crop_shape_oval";
            AppAnalytics.log(context, event);
            return true;
        }
        if (menuItem.getItemId() == R.id.crop_rectangle) {
            getBinding().cropImageView.setCropShape(CropImageView.CropShape.RECTANGLE);
            Context context = requireContext();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.name = "crop_shape_rect";
            AppAnalytics.log(context, event);
            return true;
        }
        if (menuItem.getItemId() == R.id.crop_image_menu_flip_horizontally) {
            CropImageView cropImage = getBinding().cropImageView;
            // Toggles the horizontal flip: false becomes true, and a second tap restores false, so
            // two taps undo each other.
            boolean mirror = cropImage.flipHorizontally;
            mirror = !mirror;
            cropImage.flipHorizontally = mirror;
            // A plain field write causes no redraw, so the image matrix is re-applied at the
            // view's current width and height to make the flip visible.
            cropImage.applyImageMatrix(cropImage.getWidth(), cropImage.getHeight(), true, false);
            Context context = requireContext();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.name = "flip_image_horizontal_crop";
            AppAnalytics.log(context, event);
            return true;
        }
        if (menuItem.getItemId() == R.id.crop_image_menu_flip_vertically) {
            CropImageView cropImage = getBinding().cropImageView;
            boolean flip = cropImage.flipVertically;
            flip = !flip;
            cropImage.flipVertically = flip;
            cropImage.applyImageMatrix(cropImage.getWidth(), cropImage.getHeight(), true, false);
            Context context = requireContext();
            AnalyticsEvent event = AnalyticsEvent.create();
            event.name = "flip_image_vertical_crop";
            AppAnalytics.log(context, event);
            return true;
        }
        // Any other item id is also reported as handled and changes nothing.
        return true;
    }

    /**
     * The crop written to its file is handed back to the editor; a failed crop shows the save
     * error.
     */
    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        if (result.isSuccessful()) {
            new UriResultCallback(result.getUri()).accept(this);
        } else {
            ErrorToastCallback.INSTANCE.accept(this);
        }
    }

    public FragmentCropImageBinding getBinding() {
        // Casts the holder's binding, so this works only after inflateBinding has supplied
        // bindingHolder.
        return FragmentCropImageBinding.class.cast(bindingHolder.binding);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Throws ClassCastException under any other host activity, because cropResult is read from
        // it below.
        EditImageActivity activity = (EditImageActivity) requireActivity();
        // Tied to the view lifecycle, so the callback is removed when the view is destroyed and
        // added again for a new view.
        activity.getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backPressedCallback);
        // args must already be parsed by onCreate. The source URI is pushed onto the activity's crop
        // result stack, which CropImageResult examines when it is destroyed.
        activity.cropResult.pendingUris.push(Uri.parse(args.getImageUri()));
        viewModel.observe(this, this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws IllegalStateException when the fragment was created without arguments.
        Bundle arguments = requireArguments();
        CropImageFragmentArgs fragmentArgs = new CropImageFragmentArgs();
        arguments.setClassLoader(CropImageFragmentArgs.class.getClassLoader());
        // A missing key and a null value are rejected with separate messages; both throw, so
        // afterwards args always holds a non-null URI string.
        if (!arguments.containsKey("image_uri")) {
            throw new IllegalArgumentException("Required argument \"image_uri\" is missing and does not have an android:defaultValue");
        }
        String imageUri = arguments.getString("image_uri");
        if (imageUri == null) {
            throw new IllegalArgumentException("Argument \"image_uri\" is marked as non-null but was passed a null value.");
        }
        fragmentArgs.arguments.put("image_uri", imageUri);
        args = fragmentArgs;
        // Created after args is set, and relies on viewModelFactory being assigned by now.
        viewModel = viewModelFactory.create(this, CropImageModel.class);

        // Z-axis shared-axis motion: forward (true) on enter, backward (false) when the fragment
        // is popped.
        MaterialSharedAxis enter = new MaterialSharedAxis(MaterialSharedAxis.Z, true);
        setEnterTransition(enter);

        MaterialSharedAxis exit = new MaterialSharedAxis(MaterialSharedAxis.Z, false);
        setReturnTransition(exit);
    }
}
