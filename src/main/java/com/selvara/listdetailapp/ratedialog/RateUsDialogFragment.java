package com.selvara.listdetailapp.ratedialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.selvara.listdetailapp.R;
import com.selvara.listdetailapp.prefs.AppIntents;
import com.selvara.listdetailapp.prefs.PreferenceUtils;

/**
 * DialogFramento heredado de la clase DialogFragment que le solicita al usuario una calificación(rating) de la app.
 * RateUsDialogFragment.newInstance() para mostrar el DialogFragment. Pero no queremos que se muestre siempre...
 * RateUsDialogFragment.showRateUsDialog(Activity) que envolvemos y configuramos el aparecer(declarar cuando) DialogFragment
 * RateUsDialogFragment.showRateUsDialog(Activity)-> usa PreferenceUtils para almacenar la cantidad de lanzamientos(rate_count);
 * si es >= 7 && por lo menos 3 dias-> usa getFragmentManager() para mostrar DialogFragment
 */
public class RateUsDialogFragment extends DialogFragment
{
    /**
     * The framework needs a public no-argument constructor to re-create the fragment after a
     * configuration change.
     */
    public RateUsDialogFragment(){}

    public static RateUsDialogFragment newInstance(){
        RateUsDialogFragment frag = new RateUsDialogFragment();
        Bundle args = new Bundle();
        frag.setArguments(args);
        return frag;
    }

    /**
     * Each call counts one launch. The dialog appears once the count reaches 7 and at least 3 days
     * (3*24*60*60*1000 = 259,200,000 ms) have passed since the stored date. Once rate_never is
     * true, calls only log.
     */
    public static void showRateUsDialog(Activity activity){
        Log.d("RateUsDialogFragment", "showRateUsDialog: ");
        boolean rate_never = PreferenceUtils.getBoolean(activity, "rate_never", false);
        if(rate_never){
            Log.d("RateUsDialogFragment", "rate never: "+rate_never);
        }else{
            int launch_count = PreferenceUtils.getInt(activity, "rate_count", 0);
            launch_count++;
            PreferenceUtils.putInt(activity, "rate_count", launch_count);
            Log.d("RateUsDialogFragment", "Launch_count: "+launch_count);

            Long date_firstlaunch = PreferenceUtils.getLong(activity, "date_firstlaunch", 0);
            // 0 means no date stored yet, so the first call records the current time as the start
            // of the waiting period.
            if(date_firstlaunch == 0){
                date_firstlaunch = System.currentTimeMillis();
                PreferenceUtils.putLong(activity, "date_firstlaunch", date_firstlaunch);
            }

            //mostrar el cuadro un poco más tarde
            if(launch_count >= 7){
                if(System.currentTimeMillis() >= date_firstlaunch+3*24*60*60*1000){ // hace más de 3 días
                    FragmentManager fm = activity.getFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    // Removing a dialog already shown under the same tag keeps two copies from
                    // stacking.
                    Fragment prev = fm.findFragmentByTag("rate_dialog");
                    if (prev != null) {
                        ft.remove(prev);
                    }
                    //transacción reversible
                    ft.addToBackStack(null);
                    //mostrar el diálogo
                    RateUsDialogFragment.newInstance().show(ft, "rate_dialog");

                    Log.d("RateUsDialogFragment", "showing RateUsDialog");

                    launch_count = 0;
                    PreferenceUtils.putInt(activity, "rate_count", launch_count);
                    // Storing the current time restarts the 3-day wait from the moment the dialog
                    // is shown.
                    PreferenceUtils.putLong(activity, "date_firstlaunch", System.currentTimeMillis());
                }
            }
            Log.d("RateUsDialogFragment", "New rate_count: "+launch_count);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflamos la vista que vamos a ver en el Dialoagframento
        View rootView = inflater.inflate(R.layout.fragment_rateus, container, false);

        //Asignar manejador de click a "Calificar ahora". para abrir la tienda
        View tv_rate = rootView.findViewById(R.id.text_rate);
        tv_rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppIntents.openStore(getActivity(), getActivity().getPackageName());
                dismiss();//Cerrarlo
                // Rating or declining sets rate_never, so the dialog is never offered again.
                PreferenceUtils.putBoolean(getActivity(), "rate_never", true);
            }
        });

        View tv_remind = rootView.findViewById(R.id.text_remind);
        tv_remind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Remind later only closes the dialog; launches keep counting and it can reappear.
                dismiss();
            }
        });
        View tv_no = rootView.findViewById(R.id.text_no);
        tv_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                PreferenceUtils.putBoolean(getActivity(),"rate_never", true);
            }
        });

        return rootView;
    }

    @Override //diálogo de ancho completo y alto ajustado al contenido.
    public void onStart() {
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        // Set before super.onStart shows the dialog: full width, height wrapping the content.
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        super.onStart();
    }
}
