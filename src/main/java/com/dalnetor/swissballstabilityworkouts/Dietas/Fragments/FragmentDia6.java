/*
 * Shows seven meal rows, each with a round check box, keeps each box's checked state in the
 * "spWords" preferences, and opens a detail dialog when a row is tapped. onCreateView wires the
 * seven row layouts to onClick. For each box it also restores the saved state and attaches a
 * listener that writes every change back. Each box's boolean is stored under a key that is itself
 * read from the same preferences under "Cdia6_1" to "Cdia6_7", so whether each box gets its own
 * storage depends on those entries. onClick maps the tapped row to one of seven inner classes
 * whose constructors build and show a dialog with text taken from "dia1_1" to "dia1_7".
 */
package com.dalnetor.swissballstabilityworkouts.Dietas.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.uniquestudio.library.CircleCheckBox;
import com.dalnetor.swissballstabilityworkouts.R;

/**
 * Acts as the single click listener for all seven rows, so onClick has to tell them apart by view
 * id.
 */
public class FragmentDia6 extends Fragment implements View.OnClickListener {

    /**
     * The rows are plain LinearLayouts; each one responds to taps only because onCreateView
     * registers this fragment as its listener.
     */
    LinearLayout Button1,Button2,Button3,Button4,Button5,Button6, Button7;
    /**
     * Handle to the "spWords" preferences, assigned in onCreateView before any box listener
     * exists; each listener reads it when a change happens to resolve that box's storage key.
     */
    SharedPreferences sp;


    /**
     * Box N pairs with the preference entry Cdia6_N; each is bound in onCreateView and read again
     * inside its own listener.
     */
    CircleCheckBox checkBox,checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Passes false for attachToRoot because the fragment manager adds the returned view to
        // container itself.
        View view=inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // Each id must exist in fragmento_detalle_comidas; a missing id gives null and the
        // setOnClickListener call right after throws.
        Button1 = (LinearLayout) view.findViewById(R.id.Button1);
        Button1.setOnClickListener(this);
        Button2 = (LinearLayout) view.findViewById(R.id.Button2);
        Button2.setOnClickListener(this);
        Button3 = (LinearLayout) view.findViewById(R.id.Button3);
        Button3.setOnClickListener(this);
        Button4 = (LinearLayout) view.findViewById(R.id.Button4);
        Button4.setOnClickListener(this);
        Button5 = (LinearLayout) view.findViewById(R.id.Button5);
        Button5.setOnClickListener(this);
        Button6 = (LinearLayout) view.findViewById(R.id.Button6);
        Button6.setOnClickListener(this);
        Button7 = (LinearLayout) view.findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        // getSharedPreferences returns the same cached instance for the same name within the
        // process, so this handle and the per-box handles below all see the same data.
        sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);

        checkBox = (CircleCheckBox) view.findViewById(R.id.circle_check_box);
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // One editor is created per box and captured by its listener; it is reused for every
        // change, and each apply commits what was put just before it.
        final SharedPreferences.Editor editor1 = sharedPreferences.edit();
        // The key is resolved in two steps: first the string stored under "Cdia6_1", then the
        // boolean stored under that string. For example, if "Cdia6_1" holds "x", the box starts
        // checked only when "x" exists and is true. If "Cdia6_1" is absent, the literal "Data N/A"
        // becomes the key, which is the same fallback every box in this file uses.
        if (sharedPreferences.contains(String.valueOf(sp.getString("Cdia6_1","Data N/A"))) && sharedPreferences.getBoolean(String.valueOf(sp.getString("Cdia6_1","Data N/A")),false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        // The saved state is set before the listener is attached, so restoring it does not trigger
        // a write back.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Uses the box's current state rather than the isChecked argument. The key is
                // resolved again from Cdia6_1 at the moment of each change, so if that entry
                // changes, later writes go to the new key. apply updates memory at once and writes
                // to disk in the background.
                if(checkBox.isChecked()) {
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia6_1","Data N/A")), true);
                    editor1.apply();
                }else{
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia6_1","Data N/A")), false);
                    editor1.apply();
                }

            }
        });

        // Boxes 2 to 7 repeat box 1's steps with their own preference handle and editor; any
        // change to how state is stored must be made in all seven blocks.
        checkBox2 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_2);
        SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        // Same two-step lookup as box 1, keyed through "Cdia6_2"; an absent key or a false value
        // leaves the box unchecked.
        if (sharedPreferences2.contains(String.valueOf(sp.getString("Cdia6_2","Data N/A"))) && sharedPreferences2.getBoolean(String.valueOf(sp.getString("Cdia6_2","Data N/A")),false)){
            checkBox2.setChecked(true);
        }else{
            checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia6_2","Data N/A")), true);
                    editor2.apply();
                }else{
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia6_2","Data N/A")), false);
                    editor2.apply();
                }

            }
        });

        // Box 3 resolves its storage key through "Cdia6_3".
        checkBox3 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_3);
        SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        if (sharedPreferences3.contains(String.valueOf(sp.getString("Cdia6_3","Data N/A"))) && sharedPreferences3.getBoolean(String.valueOf(sp.getString("Cdia6_3","Data N/A")),false)){
            checkBox3.setChecked(true);
        }else{
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia6_3","Data N/A")), true);
                    editor3.apply();
                }else{
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia6_3","Data N/A")), false);
                    editor3.apply();
                }

            }
        });

        // Box 4 resolves its storage key through "Cdia6_4".
        checkBox4 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_4);
        SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
        if (sharedPreferences4.contains(String.valueOf(sp.getString("Cdia6_4","Data N/A"))) && sharedPreferences4.getBoolean(String.valueOf(sp.getString("Cdia6_4","Data N/A")),false)){
            checkBox4.setChecked(true);
        }else{
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia6_4","Data N/A")), true);
                    editor4.apply();
                }else{
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia6_4","Data N/A")), false);
                    editor4.apply();
                }

            }
        });

        // Box 5 resolves its storage key through "Cdia6_5".
        checkBox5 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_5);
        SharedPreferences sharedPreferences5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = sharedPreferences5.edit();
        if (sharedPreferences5.contains(String.valueOf(sp.getString("Cdia6_5","Data N/A"))) && sharedPreferences5.getBoolean(String.valueOf(sp.getString("Cdia6_5","Data N/A")),false)){
            checkBox5.setChecked(true);
        }else{
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia6_5","Data N/A")), true);
                    editor5.apply();
                }else{
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia6_5","Data N/A")), false);
                    editor5.apply();
                }

            }
        });

        // Box 6 resolves its storage key through "Cdia6_6".
        checkBox6 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_6);
        SharedPreferences sharedPreferences6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = sharedPreferences6.edit();
        if (sharedPreferences6.contains(String.valueOf(sp.getString("Cdia6_6","Data N/A"))) && sharedPreferences6.getBoolean(String.valueOf(sp.getString("Cdia6_6","Data N/A")),false)){
            checkBox6.setChecked(true);
        }else{
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia6_6","Data N/A")), true);
                    editor6.apply();
                }else{
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia6_6","Data N/A")), false);
                    editor6.apply();
                }

            }
        });

        // Last box, keyed through "Cdia6_7"; after it is wired the view is fully set up and is
        // returned.
        checkBox7 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_7);
        SharedPreferences sharedPreferences7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = sharedPreferences7.edit();
        if (sharedPreferences7.contains(String.valueOf(sp.getString("Cdia6_7","Data N/A"))) && sharedPreferences7.getBoolean(String.valueOf(sp.getString("Cdia6_7","Data N/A")),false)){
            checkBox7.setChecked(true);
        }else{
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia6_7","Data N/A")), true);
                    editor7.apply();
                }else{
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia6_7","Data N/A")), false);
                    editor7.apply();
                }

            }
        });

        return  view;
    }

    /**
     * Each case creates an instance of the matching inner class only for its side effect: the
     * constructor shows the dialog, and the object itself is not kept.
     */
    @Override
    public void onClick(View v) {
        // Only the seven rows are registered with this listener; any other id matches no case and
        // does nothing.
        switch (v.getId()){

            case R.id.Button1:

                // A click arrives only while the view is shown, so getContext() returns the host
                // activity's context, which the dialog uses for its window.
                Frag1 Carnet1 =  new Frag1(getContext());
                break;

            case R.id.Button2:

                Frag2 Carnet2 =  new Frag2(getContext());
                break;

            case R.id.Button3:

                Frag3 Carnet3 =  new Frag3(getContext());
                break;
            case R.id.Button4:

                Frag4 Carnet4 =  new Frag4(getContext());
                break;
            case R.id.Button5:

                Frag5 Carnet5 =  new Frag5(getContext());
                break;

            case R.id.Button6:

                Frag6 Carnet6 =  new Frag6(getContext());
                break;

            case R.id.Button7:

                Frag7 Carnet7 =  new Frag7(getContext());
                break;

        }

    }

    /**
     * Inner, non-static class, so it can only be created through a fragment instance, as onClick
     * does. The seven Frag classes differ only in the preference key they read.
     */
    public  class  Frag1 {
        SharedPreferences sp;
        TextView comida;
        public Frag1(Context mContext) {
            // requestWindowFeature has to run before setContentView or Android throws. The
            // transparent background replaces the default dialog frame so the layout's own drawing
            // shows.
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Lets the back key dismiss the dialog.
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp1 = sp.getInt("dia1_1",0);
            // Dialog.findViewById searches the content view set above, so it only works after
            // setContentView.
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            // The int overload of setText loads a string resource, so the value stored under
            // "dia1_1" is used as a string resource id, not shown as a number.
            comida.setText(sp.getInt("dia1_1",0));

            // Shows the dialog at once from the constructor; nothing keeps a reference to close it
            // later, so the user dismisses it.
            mDialog.show();
        }
    }

    /**
     * Same dialog as Frag1, filled from the "dia1_2" entry.
     */
    public  class  Frag2 {
        SharedPreferences sp;
        TextView comida;
        public Frag2(Context mContext) {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp2 = sp.getInt("dia1_2",0);
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            // Again the value is used as a string resource id through setText(int).
            comida.setText(sp.getInt("dia1_2",0));

            mDialog.show();
        }
    }

    /**
     * Same dialog as Frag1, filled from the "dia1_3" entry.
     */
    public  class  Frag3 {
        SharedPreferences sp;
        TextView comida;
        public Frag3(Context mContext) {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp3 = sp.getInt("dia1_3",0);
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_3",0));

            mDialog.show();
        }
    }


    /**
     * Same dialog as Frag1, filled from the "dia1_4" entry.
     */
    public  class  Frag4 {
        SharedPreferences sp;
        TextView comida;
        public Frag4(Context mContext) {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp4 = sp.getInt("dia1_4",0);
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_4",0));

            mDialog.show();
        }
    }

    /**
     * Same dialog as Frag1, filled from the "dia1_5" entry.
     */
    public  class  Frag5 {
        SharedPreferences sp;
        TextView comida;
        public Frag5(Context mContext) {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp5 = sp.getInt("dia1_5",0);
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_5",0));

            mDialog.show();
        }
    }

    /**
     * Same dialog as Frag1, filled from the "dia1_6" entry.
     */
    public  class  Frag6 {
        SharedPreferences sp;
        TextView comida;
        public Frag6(Context mContext) {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp6 = sp.getInt("dia1_6",0);
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_6",0));

            mDialog.show();
        }
    }

    /**
     * Same dialog as Frag1, filled from the "dia1_7" entry; it is opened by the Button7 row.
     */
    public  class  Frag7 {
        SharedPreferences sp;
        TextView comida;
        public Frag7(Context mContext) {
            final Dialog mDialog = new Dialog(mContext);
            mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setCancelable(true);
            mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            mDialog.setContentView(R.layout.fragmento_detalle_dieta);
            sp = mContext.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int temp7 = sp.getInt("dia1_7",0);
            comida = (TextView) mDialog.findViewById(R.id.dia1);
            // As in the other dialogs, the stored int goes to setText as a resource id, into the
            // TextView with id dia1 that every Frag class shares.
            comida.setText(sp.getInt("dia1_7",0));

            mDialog.show();
        }
    }

}
