package com.selvara.listdetailapp.activity.Settings;

import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceActivity;
import android.support.v7.widget.Toolbar;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.selvara.listdetailapp.R;

/**
 * Settingsactivity es heredado de PreferenceActivity.
 * Las preferencias se definen en un archivo /res/xml/preferences.xml
 * Segun la version de Android, la barra se inserta de forma diferente:
 * desde 4.1 en el LinearLayout padre del ListView; en versiones anteriores,
 * en el ViewGroup del contenido, encima del ListView.
 */
public class SettingsActivity extends PreferenceActivity {

    /**
     * The toolbar is inserted into the platform's preference layout, so this depends on which
     * framework hierarchy is in place.
     */
    private void setupToolbar() {
        Toolbar bar;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {// si 4.1+
            ListView content = (ListView) findViewById(android.R.id.list);
            // Assumes the list's third ancestor is a LinearLayout on 4.1+; a different hierarchy
            // makes this cast throw ClassCastException.
            LinearLayout footer = (LinearLayout) content.getParent().getParent().getParent();

            // Inflated without attaching so the parent's layout params apply, then added at index
            // 0 so it sits above the list.
            bar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.settings_toolbar, footer, false);
            footer.addView(bar, 0); // insert at top
        }else{// versiones anteriores a 4.1
            ViewGroup root2 = (ViewGroup) findViewById(android.R.id.content);
            ListView content = (ListView) root2.getChildAt(0);

            // The content is rebuilt as list then toolbar; the later child draws on top, and the
            // top padding keeps list rows out from under the bar.
            root2.removeAllViews();

            bar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.settings_toolbar, root2, false);

            int height;
            TypedValue tv = new TypedValue();
            if (getTheme().resolveAttribute(R.attr.actionBarSize, tv, true)) {
                height = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            } else {// sin actionBarSize en el tema: altura de la barra
                height = bar.getHeight();
            }
            content.setPadding(0, height, 0, 0);

            root2.addView(content);
            root2.addView(bar);
        }

        // setOnClickListener para el arrow icon home -> cierre activity-> back
        bar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate sets the content view holding android.R.id.list; calling setupToolbar
        // before it would find no list.
        super.onCreate(savedInstanceState);
        setupToolbar();
        addPreferencesFromResource(R.xml.preferences);// cargar preferences.xml
    }
}
