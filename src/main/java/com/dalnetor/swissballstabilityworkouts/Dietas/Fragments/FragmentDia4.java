/*
 * Shows one day's list of seven meals, lets the user tick each meal as done, and opens a detail
 * dialog when a meal row is tapped. onCreateView inflates the layout, wires seven row views to
 * onClick, and for each of seven CircleCheckBox views restores and then saves its ticked state in
 * the "spWords" preferences file. The tick state takes two lookups: key "Cdia4_N" holds the name
 * of a second key, and that second key holds the boolean. onClick picks one of the inner classes
 * Frag1 to Frag7 by view id, and each constructor builds and shows its dialog at once, showing an
 * int read from the same file.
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
 * Acts as its own click listener for the seven rows, so a single onClick handles every row and
 * tells them apart by view id.
 */
public class FragmentDia4 extends Fragment implements View.OnClickListener {


    /**
     * Row containers from the layout, assigned in onCreateView; a tap on any of them reaches
     * onClick.
     */
    LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7;
    CircleCheckBox checkBox, checkBox2,checkBox3,checkBox4,checkBox5,checkBox6,checkBox7; //Casilla para marcar como completado
    SharedPreferences sp; //Sp de donde salen las claves de cada comida

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself; passing container still lets the root's layout params resolve.
        View rootView = inflater.inflate(
                R.layout.fragmento_detalle_comidas, container, false);

        //Propiedades de cada comida
        Button1 = (LinearLayout) rootView.findViewById(R.id.Button1);
        // Passing this routes every row's click to onClick below.
        Button1.setOnClickListener(this);
        Button2 = (LinearLayout) rootView.findViewById(R.id.Button2);
        Button2.setOnClickListener(this);
        Button3 = (LinearLayout) rootView.findViewById(R.id.Button3);
        Button3.setOnClickListener(this);
        Button4 = (LinearLayout) rootView.findViewById(R.id.Button4);
        Button4.setOnClickListener(this);
        Button5 = (LinearLayout) rootView.findViewById(R.id.Button5);
        Button5.setOnClickListener(this);
        Button6 = (LinearLayout) rootView.findViewById(R.id.Button6);
        Button6.setOnClickListener(this);
        Button7 = (LinearLayout) rootView.findViewById(R.id.Button7);
        Button7.setOnClickListener(this);

        //Las claves "Cdia4_N" guardan el nombre de la preferencia de cada comida
        sp = this.getActivity().getSharedPreferences("spWords",Context.MODE_PRIVATE);

        //LA MAGIA DEL CHECKBOX ENTRA ACA, marcar y desmarcar sobreescribiendo un SP..
        checkBox = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box);
        SharedPreferences preferences = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // The editor is final so the anonymous listener can capture it, and this one editor is
        // reused for every later toggle of the first box.
        final SharedPreferences.Editor editor1=preferences.edit();
        // Restores the tick: getString turns "Cdia4_1" into a stored name, and that name is the
        // key of the boolean. Example: if Cdia4_1 holds "mealA", the box is ticked only when
        // "mealA" is stored as true. A missing name falls back to the literal "Data N/A", and a
        // missing or false boolean leaves the box unchecked.
        if (preferences.contains(String.valueOf(sp.getString("Cdia4_1","Data N/A")))&&
                preferences.getBoolean(String.valueOf(sp.getString("Cdia4_1","Data N/A")),false)){
            checkBox.setChecked(true);
        }else{
            checkBox.setChecked(false);
        }
        // The listener is attached after setChecked, so restoring the saved state above does not
        // call it and write the same value back.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // Branches on the box's current state rather than on the isChecked argument; the
                // name is looked up again on every toggle, so if Cdia4_1 changes while the view
                // lives, later writes go to the new key.
                if(checkBox.isChecked()){
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia4_1","Data N/A")), true);
                    // apply updates the in-memory preferences at once and writes the file in the
                    // background, so later reads in this process see the value without the UI
                    // thread waiting on disk.
                    editor1.apply();
                }else{
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia4_1","Data N/A")), false);
                    editor1.apply();
                }
            }
        });

        // Slots 2 to 7 repeat slot 1 with their own view id, editor and "Cdia4_N" key; when
        // editing one slot keep its view id, editor and key number in step.
        checkBox2 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_2);
        SharedPreferences preferences2 = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2=preferences2.edit();
        // When several Cdia4_N names are missing, all of them fall back to "Data N/A" and so read
        // and write one shared boolean.
        if (preferences2.contains(String.valueOf(sp.getString("Cdia4_2","Data N/A")))&&
                preferences2.getBoolean(String.valueOf(sp.getString("Cdia4_2","Data N/A")),false)){
            checkBox2.setChecked(true);
        }else{
            checkBox2.setChecked(false);
        }
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox2.isChecked()){
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia4_2","Data N/A")), true);
                    editor2.apply();
                }else{
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia4_2","Data N/A")), false);
                    editor2.apply();
                }
            }
        });

        // Third slot, keyed by "Cdia4_3" and the view circle_check_box_3.
        checkBox3 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_3);
        SharedPreferences preferences3 = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3=preferences3.edit();
        if (preferences3.contains(String.valueOf(sp.getString("Cdia4_3","Data N/A")))&&
                preferences3.getBoolean(String.valueOf(sp.getString("Cdia4_3","Data N/A")),false)){
            checkBox3.setChecked(true);
        }else{
            checkBox3.setChecked(false);
        }
        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox3.isChecked()){
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia4_3","Data N/A")), true);
                    editor3.apply();
                }else{
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia4_3","Data N/A")), false);
                    editor3.apply();
                }
            }
        });

        // Fourth slot, keyed by "Cdia4_4" and the view circle_check_box_4.
        checkBox4 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_4);
        SharedPreferences preferences4 = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4=preferences4.edit();
        if (preferences4.contains(String.valueOf(sp.getString("Cdia4_4","Data N/A")))&&
                preferences4.getBoolean(String.valueOf(sp.getString("Cdia4_4","Data N/A")),false)){
            checkBox4.setChecked(true);
        }else{
            checkBox4.setChecked(false);
        }
        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox4.isChecked()){
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia4_4","Data N/A")), true);
                    editor4.apply();
                }else{
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia4_4","Data N/A")), false);
                    editor4.apply();
                }
            }
        });

        // Fifth slot, keyed by "Cdia4_5" and the view circle_check_box_5.
        checkBox5 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_5);
        SharedPreferences preferences5 = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5=preferences5.edit();
        if (preferences5.contains(String.valueOf(sp.getString("Cdia4_5","Data N/A")))&&
                preferences5.getBoolean(String.valueOf(sp.getString("Cdia4_5","Data N/A")),false)){
            checkBox5.setChecked(true);
        }else{
            checkBox5.setChecked(false);
        }
        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox5.isChecked()){
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia4_5","Data N/A")), true);
                    editor5.apply();
                }else{
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia4_5","Data N/A")), false);
                    editor5.apply();
                }
            }
        });

        // Sixth slot, keyed by "Cdia4_6" and the view circle_check_box_6.
        checkBox6 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_6);
        SharedPreferences preferences6 = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6=preferences6.edit();
        if (preferences6.contains(String.valueOf(sp.getString("Cdia4_6","Data N/A")))&&
                preferences6.getBoolean(String.valueOf(sp.getString("Cdia4_6","Data N/A")),false)){
            checkBox6.setChecked(true);
        }else{
            checkBox6.setChecked(false);
        }
        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox6.isChecked()){
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia4_6","Data N/A")), true);
                    editor6.apply();
                }else{
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia4_6","Data N/A")), false);
                    editor6.apply();
                }
            }
        });

        // Seventh and last slot, keyed by "Cdia4_7" and the view circle_check_box_7.
        checkBox7 = (CircleCheckBox) rootView.findViewById(R.id.circle_check_box_7);
        SharedPreferences preferences7 = this.getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7=preferences7.edit();
        if (preferences7.contains(String.valueOf(sp.getString("Cdia4_7","Data N/A")))&&
                preferences7.getBoolean(String.valueOf(sp.getString("Cdia4_7","Data N/A")),false)){
            checkBox7.setChecked(true);
        }else{
            checkBox7.setChecked(false);
        }
        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if(checkBox7.isChecked()){
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia4_7","Data N/A")), true);
                    editor7.apply();
                }else{
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia4_7","Data N/A")), false);
                    editor7.apply();
                }
            }
        });

        // Each listener holds its checkbox field, editor and sp, so toggles keep saving for as
        // long as this view exists.
        return rootView;
    }

    //Cada vez que hagan click en una de ella nos va a mostrar una opcion
    @Override
    public void onClick(View view) {
        // Each case constructs a dialog class whose constructor shows the dialog as a side effect;
        // the new object is not stored, and the dialog stays on screen on its own after the
        // statement ends.
        switch (view.getId()) {
            case R.id.Button1:
                new FragmentDia4.Frag1(this.getContext());
                break;
            case R.id.Button2:
                new FragmentDia4.Frag2(this.getContext());
                break;
            case R.id.Button3:
                new FragmentDia4.Frag3(this.getContext());
                break;
            case R.id.Button4:
                new FragmentDia4.Frag4(this.getContext());
                break;
            case R.id.Button5:
                new FragmentDia4.Frag5(this.getContext());
                break;
            case R.id.Button6:
                new FragmentDia4.Frag6(this.getContext());
                break;
            case R.id.Button7:
                new FragmentDia4.Frag7(this.getContext());
                break;
            // Any other id does nothing; in the shown code only the seven rows register this
            // listener.
            default:
                break;
        }
    }

    /**
     * Builds and shows its dialog inside the constructor, so creating an instance is the whole
     * operation; Frag2 to Frag7 follow the same steps and differ only in the preference key they
     * read.
     */
    public class Frag1 {
        SharedPreferences sp; //Busca en un SP
        TextView comida; //Con un Textview.
        public Frag1(Context context) {
            // The context comes from onClick's getContext(), the fragment's host; a dialog needs a
            // context that can open a window, such as that activity.
            Dialog dialog1 = new Dialog(context);
            // requestWindowFeature has to run before setContentView or Android throws, so this
            // order must be kept; dropping the title leaves only the layout content.
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Lets the back key dismiss the dialog; no other close action is wired here.
            dialog1.setCancelable(true);
            // A transparent window background means only the layout's own drawn parts show, with
            // no default dialog frame behind them.
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_1", 0); //Obtiene el valor con la key, si no hay nada tiene valor de cero.
            // findViewById on the dialog searches the content set just above, so this lookup must
            // follow setContentView.
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            // The int overload of TextView.setText treats its argument as a string resource id, so
            // the value stored under "dia1_1" has to be the id of a string resource for text to
            // appear.
            comida.setText(sp.getInt("dia1_1", 0)); // Muestra el valor que tiene
            dialog1.show();
        }
    }

    /**
     * Same dialog as Frag1, opened by the second row and reading key "dia1_2".
     */
    public class Frag2 {
        SharedPreferences sp;
        TextView comida;
        public Frag2(Context context) {
            Dialog dialog1 = new Dialog(context);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_2", 0);
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_2", 0));
            dialog1.show();
        }
    }


    /**
     * Same dialog as Frag1, opened by the third row and reading key "dia1_3".
     */
    public class Frag3 {
        SharedPreferences sp;
        TextView comida;
        public Frag3(Context context) {
            Dialog dialog1 = new Dialog(context);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_3", 0);
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_3", 0));
            dialog1.show();
        }
    }



    /**
     * Same dialog as Frag1, opened by the fourth row and reading key "dia1_4".
     */
    public class Frag4 {
        SharedPreferences sp;
        TextView comida;
        public Frag4(Context context) {
            Dialog dialog1 = new Dialog(context);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_4", 0);
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_4", 0));
            dialog1.show();
        }
    }



    /**
     * Same dialog as Frag1, opened by the fifth row and reading key "dia1_5".
     */
    public class Frag5 {
        SharedPreferences sp;
        TextView comida;
        public Frag5(Context context) {
            Dialog dialog1 = new Dialog(context);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_5", 0);
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_5", 0));
            dialog1.show();
        }
    }

    /**
     * Same dialog as Frag1, opened by the sixth row and reading key "dia1_6".
     */
    public class Frag6 {
        SharedPreferences sp;
        TextView comida;
        public Frag6(Context context) {
            Dialog dialog1 = new Dialog(context);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_6", 0);
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            comida.setText(sp.getInt("dia1_6", 0));
            dialog1.show();
        }
    }

    /**
     * Same dialog as Frag1, opened by the seventh row and reading key "dia1_7".
     */
    public class Frag7 {
        SharedPreferences sp;
        TextView comida;
        public Frag7(Context context) {
            Dialog dialog1 = new Dialog(context);
            dialog1.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog1.setCancelable(true);
            dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            dialog1.setContentView(R.layout.fragmento_detalle_dieta);
            sp = context.getSharedPreferences("spWords",Context.MODE_PRIVATE);
            sp.getInt("dia1_7", 0);
            comida = (TextView) dialog1.findViewById(R.id.dia1);
            // As in every Frag class, the int read from "dia1_7" goes to the resource-id overload
            // of setText, so it must name a string resource.
            comida.setText(sp.getInt("dia1_7", 0));
            dialog1.show();
        }
    }

}
