/*
 * Key provider for lists whose selection keys are Uri values; it adds nothing to ListKeyProvider.
 */
package app.capture.grid;

import android.net.Uri;

import lib.android.list.selection.ListKeyProvider;

public class UriSelection extends ListKeyProvider<Uri> {
}
