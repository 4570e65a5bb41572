/*
 * Shows a grid of emoji in an AlertDialog. Each code in the photo_editor_emoji string array is
 * turned into its character text. EmojiMapper.TO_MEDIA_MODEL maps each one to a list item, and the
 * items go to a data-binding adapter made once in the constructor. Item clicks go to an
 * EmojiDialogClickListener that receives this dialog and the binding. The number of grid columns
 * comes from the emoji_row_count integer resource, so it can vary by device configuration.
 */
package com.tools.screenshot.media.editor.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AlertDialog;

import com.tools.screenshot.R;

import common.android.base.recycler.BaseListAdapter;
import common.android.base.recycler.DataBindingListAdapter;
import app.media.editor.image.actions.EmojiDialogClickListener;
import app.media.editor.image.actions.EmojiMapper;
import app.ui.binding.DialogFragmentEmojiBinding;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class EmojiDialog extends DialogFragment {

    public final DataBindingListAdapter emojiAdapter;
    public EmojiSelectListener listener;

    public EmojiDialog() {
        // The adapter belongs to the dialog instance, so it outlives each dialog built by
        // onCreateDialog and gets a fresh list each time one is built.
        emojiAdapter = DataBindingListAdapter.of(R.layout.item_emoji, 2);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View viewRoot = inflater.inflate(R.layout.dialog_fragment_emoji, null, false);
        RecyclerView emojiList = viewRoot.findViewById(R.id.emoji_list);
        // The layout must contain emoji_list; otherwise the message names the missing resource
        // rather than failing later on a null list.
        if (emojiList == null) {
            String resourceName = viewRoot.getResources().getResourceName(R.id.emoji_list);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        DialogFragmentEmojiBinding binding = new DialogFragmentEmojiBinding((ConstraintLayout) viewRoot, emojiList);

        // For a vertical GridLayoutManager the span count is the number of columns.
        int spanCount = requireContext().getResources().getInteger(R.integer.emoji_row_count);

        binding.emojiList.setLayoutManager(new GridLayoutManager(requireContext(), spanCount));
        BaseListAdapter adapter = this.emojiAdapter;

        Context context = requireContext();

        List<String> mEdits = new ArrayList<>();
        // Conversion runs in array order, so the grid shows emoji in the same order as the
        // resource.
        for (String emojiCode : context.getResources().getStringArray(R.array.photo_editor_emoji)) {
            mEdits.add(getEmoji(emojiCode));
        }

        // Each emoji string is mapped to a list item before submission, because the adapter binds
        // those items rather than raw strings.
        adapter.submitList(mEdits.stream().map(EmojiMapper.TO_MEDIA_MODEL).collect(Collectors.toList()));

        adapter.itemClickListener = new EmojiDialogClickListener(this, binding);
        binding.emojiList.setAdapter(adapter);

        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
        builder.setView(binding.rootView);

        return builder.create();
    }

    private String getEmoji(@NonNull String emojiCode) {
        int unicode;
        String emoji = "";
        try {
            // The first two characters of each code are skipped and the rest is read as hex; for a
            // code "0x1F600", "1F600" parses to 128512, and toChars gives a two-char surrogate
            // pair.
            unicode = Integer.parseInt(emojiCode.substring(2), 16);
            emoji = new String(Character.toChars(unicode));
        } catch (NumberFormatException ignored) {
        }
        // After a parse failure this returns the empty string, and the caller still adds that
        // entry to the list.
        return emoji;
    }

    public interface EmojiSelectListener {
    }
}
