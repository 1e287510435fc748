/*
 * Dialog confirm handler that reaches the settings fragment through the SaveWifiClickListener it
 * holds. It saves a preset at the preset spinner's currently selected position.
 */
package app.router;

import android.content.DialogInterface;

public class PresetConfirmListener implements DialogInterface.OnClickListener {
    public final SaveWifiClickListener listener;

    public PresetConfirmListener(SaveWifiClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        ESettingsFragment screen = listener.screen;
        screen.savePreset(ESettingsFragment.getPresetSpinner(screen).getSelectedItemPosition());
    }
}
