/*
 * Pairs an option-bar icon and label with the EditTool it starts; labelRes is kept separately so
 * that selecting the tool can set it as the toolbar title.
 */
package app.media.editor.image.actions;

/**
 * One tool of the editor's option bar: its icon, its name and the tool it starts.
 */
public class EditOption extends MediaModel {

  public final int labelRes;
  public final EditTool tool;

  public EditOption(int iconRes, int labelRes, EditTool tool) {
    super(new ResourceIcon(iconRes), new ResourceLabel(labelRes));
    this.labelRes = labelRes;
    this.tool = tool;
  }
}
