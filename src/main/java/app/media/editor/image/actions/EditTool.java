/*
 * Defines each editor tool as an enum constant whose start method acts on the EditImageFragment.
 * The tools navigate to crop or merge, turn brush drawing or erasing on for its photoEditor, open
 * the text or emoji dialogs, show the filters, or launch an image picker. select sets the toolbar
 * title from the option and then calls start. Only IMAGE overrides onActivityResult: it claims
 * results carrying REQUEST_PICK_IMAGE and loads the picked uri through the edit view model. Every
 * other tool returns false, so the caller can offer the result elsewhere.
 */
package app.media.editor.image.actions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tools.screenshot.R;
import com.tools.screenshot.media.editor.image.EditImageActivity;
import com.tools.screenshot.media.editor.image.EditImageFragment;
import com.tools.screenshot.media.editor.image.EmojiDialog;
import com.tools.screenshot.media.editor.image.TextAttributesDialog;

import lib.commons.core.navigation.Navigator;

/**
 * The tools of the image editor and what choosing each one does.
 */
public enum EditTool {
  CROP {
    @Override
    public void start(EditImageFragment fragment) {
      // Assumes the fragment is hosted by EditImageActivity; with any other host the cast throws
      // ClassCastException.
      fragment.navigateToCrop(((EditImageActivity) fragment.requireActivity()).getImageUri());
    }
  },
  MERGE {
    @Override
    public void start(EditImageFragment fragment) {
      Bundle args = new Bundle();
      // The merge screen receives a one-element array holding the current image's uri as a string.
      args.putStringArray("mergableImages", new String[]{((EditImageActivity) fragment.requireActivity()).getImageUri().toString()});
      Navigator.from(fragment).navigate(R.id.action_editImageFragment2_to_mergeImagesFragment, args);
    }
  },
  DRAW {
    @Override
    public void start(EditImageFragment fragment) {
      fragment.photoEditor.setBrushDrawingMode(true);
    }
  },
  ERASE {
    @Override
    public void start(EditImageFragment fragment) {
      fragment.photoEditor.brushEraser();
    }
  },
  TEXT {
    @Override
    public void start(EditImageFragment fragment) {
      // Brush drawing mode is switched off first, as the emoji, filter and image tools below also
      // do, so drawing stops once a non-drawing tool is chosen.
      fragment.photoEditor.setBrushDrawingMode(false);
      TextStyleState state = fragment.getEditViewModel().textStyle;
      TextAttributesDialog dialog = new TextAttributesDialog();
      // The dialog starts from the attributes last stored in the view model's TextStyleState, and
      // the callback receives that same state object.
      dialog.attributes = state.attributes;
      dialog.listener = new TextAttributesCallback(state, fragment);
      dialog.show(fragment.getChildFragmentManager(), "text_attributes");
    }
  },
  EMOTICON {
    @Override
    public void start(EditImageFragment fragment) {
      fragment.photoEditor.setBrushDrawingMode(false);
      EmojiDialog dialog = new EmojiDialog();
      dialog.listener = new EmojiListener(fragment);
      dialog.show(fragment.getChildFragmentManager(), "emoji");
    }
  },
  FILTERS {
    @Override
    public void start(EditImageFragment fragment) {
      fragment.photoEditor.setBrushDrawingMode(false);
      fragment.menuController.showFilters();
    }
  },
  IMAGE {
    @Override
    public void start(EditImageFragment fragment) {
      fragment.photoEditor.setBrushDrawingMode(false);
      // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for any image type that can be opened as a
      // stream.
      Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
      fragment.startActivityForResult(pick, REQUEST_PICK_IMAGE);
    }

    @Override
    public boolean onActivityResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
      if (requestCode != REQUEST_PICK_IMAGE) {
        return false;
      }
      // A cancelled pick or an empty result loads nothing, but the request still counts as handled
      // and returns true.
      if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
        fragment.getEditViewModel().loadMedia(fragment, data.getData());
      }
      return true;
    }
  };

  /** Request code of the image picker of IMAGE. */
  public static final int REQUEST_PICK_IMAGE = 4021;

  /**
   * Starts the tool and shows its name as the toolbar title.
   */
  public void select(EditImageFragment fragment, EditOption option) {
    fragment.getBinding().toolbarEditImage.setTitle(option.labelRes);
    start(fragment);
  }

  public abstract void start(EditImageFragment fragment);

  /**
   * Takes a result meant for the tool; true when it was.
   */
  public boolean onActivityResult(EditImageFragment fragment, int requestCode, int resultCode, Intent data) {
    return false;
  }
}
