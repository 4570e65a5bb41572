package app.editor.video.compress;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import java.util.List;

public abstract class OptionSpinner extends com.google.android.material.textfield.MaterialAutoCompleteTextView {
  public int selectedPosition;

  public OptionSpinner(android.content.Context context, @androidx.annotation.Nullable android.util.AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Fills the drop-down and selects the first entry. The options must yield at least one label, or
   * labels.get(0) throws.
   */
  public void bindOptions(final DropDownOptions options, final AdapterView.OnItemClickListener itemListener) {
    final List<String> labels = createLabels(options);
    android.content.Context context = getContext();
    int layout = android.R.layout.simple_spinner_dropdown_item;
    ArrayAdapter<String> adapter = new ArrayAdapter<>(context, layout, labels);
    this.setAdapter(adapter);
    this.setOnItemClickListener(itemListener);
    this.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
      @Override
      public void onItemSelected(AdapterView<?> adapter, View view, int position, long id) {
        selectedPosition = position;
      }
      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {
      }
    });
    this.setText(labels.get(0), false);
    this.setSelection(0);
    // Runs the click handler for position 0 directly so the view shows the default choice.
    // Handlers must accept a null adapter and a null view.
    itemListener.onItemClick(null, null, 0, 0);
  }

  public abstract List<String> createLabels(DropDownOptions options);

  /**
   * Returns the position last reported by the selection listener, which is 0 until it fires.
   */
  public int getCurrentItemPos() {
    return selectedPosition;
  }
}
