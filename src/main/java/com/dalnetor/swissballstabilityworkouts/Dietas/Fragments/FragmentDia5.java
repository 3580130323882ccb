/*
 * Shows seven rows, each with a round check box whose state is kept across sessions, and opens a
 * pop-up with a text entry when a row is tapped. onCreateView inflates the layout and makes the
 * fragment the click listener of the seven LinearLayout rows. For each check box it restores a
 * boolean from the "spWords" preferences file and then attaches a listener that writes the box's
 * state back to that file. onClick maps each row id to one of the inner classes Frag1 to Frag7,
 * whose constructors build and show a dialog straight away. The "spWords" file is the only state
 * shared by the fragment, its listeners and the dialogs, and this code reads its "Cdia5_N" and
 * "dia1_N" entries but never writes them.
 */
package com.dalnetor.swissballstabilityworkouts.Dietas.Fragments;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
 * Acts as the click listener for its own rows, so the single onClick below has to tell the rows
 * apart by view id.
 */
public class FragmentDia5 extends Fragment implements View.OnClickListener {

    /**
     * Tappable rows found in onCreateView; each one opens the dialog class with the same number.
     */
    LinearLayout Button1, Button2, Button3, Button4, Button5, Button6, Button7;
    /**
     * Handle on the "spWords" file, set in onCreateView and read again later by every check box
     * listener to find the key that stores the box's state.
     */
    SharedPreferences sp;

    /**
     * The seven check boxes are fields because each anonymous listener reads its own box's
     * isChecked() after onCreateView has returned.
     */
    CircleCheckBox checkBox;
    CircleCheckBox checkBox2;
    CircleCheckBox checkBox3;
    CircleCheckBox checkBox4;
    CircleCheckBox checkBox5;
    CircleCheckBox checkBox6;
    CircleCheckBox checkBox7;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false attaches nothing here; the view is returned and the fragment manager
        // places it in the container.
        View view = inflater.inflate(R.layout.fragmento_detalle_comidas, container, false);

        // Each row gets the same listener, and the view id alone picks the dialog in onClick.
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

        // Needs the fragment to be attached, since getActivity() is used directly.
        sp = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);


        // each check state is stored under the key that is itself saved in "Cdia5_N"
        checkBox = (CircleCheckBox) view.findViewById(R.id.circle_check_box);
        // Opens the same "spWords" file as sp, so reads through either handle see the same
        // entries.
        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        // One editor is created per view and reused by every toggle of this box; each apply()
        // commits only the value just put.
        final SharedPreferences.Editor editor1 = sharedPreferences.edit();
        // The state key is found in two steps: first "Cdia5_1" gives a key name, then that name
        // gives the boolean. If "Cdia5_1" is missing, the key name falls back to "Data N/A", and
        // every box whose "Cdia5_N" entry is missing then reads and writes that one shared key.
        if (sharedPreferences.contains(String.valueOf(sp.getString("Cdia5_1", "Data N/A")))) {
            // Example: if "Cdia5_1" holds "k" and "k" holds true, the box starts checked. If "k"
            // holds false or does not exist, it starts unchecked.
            if (sharedPreferences.getBoolean(String.valueOf(sp.getString("Cdia5_1", "Data N/A")), false)) {
                checkBox.setChecked(true);
            } else {
                checkBox.setChecked(false);
            }
        } else {
            checkBox.setChecked(false);
        }//end if

        // The listener is attached only after the restore above, so the setChecked calls that
        // restore the state cannot reach this write-back.
        checkBox.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                // The isChecked argument is ignored; the box's current state is read instead, and
                // the write matches it either way.
                if (checkBox.isChecked()) {
                    // The key name is looked up again on every toggle, so if "Cdia5_1" changes
                    // after the view is built, the state goes under the new key. apply() updates
                    // the in-memory preferences at once and writes to disk in the background.
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia5_1", "Data N/A")), true);
                    editor1.apply();
                } else {
                    editor1.putBoolean(String.valueOf(sp.getString("Cdia5_1", "Data N/A")), false);
                    editor1.apply();
                }//end if
            }
        }); //end setListener()


        // Same restore-then-listen pattern as the first box, using "Cdia5_2" to find the key name.
        checkBox2 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_2);
        SharedPreferences sharedPreferences2 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor2 = sharedPreferences2.edit();
        // A missing "Cdia5_2" resolves to the "Data N/A" key, the same fallback the other boxes
        // use.
        if (sharedPreferences2.contains(String.valueOf(sp.getString("Cdia5_2", "Data N/A")))) {
            if (sharedPreferences2.getBoolean(String.valueOf(sp.getString("Cdia5_2", "Data N/A")), false)) {
                checkBox2.setChecked(true);
            } else {
                checkBox2.setChecked(false);
            }
        } else {
            checkBox2.setChecked(false);
        }//end if

        // The write-back for box 2 uses editor2, which was created once above and is kept alive by
        // this listener.
        checkBox2.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox2.isChecked()) {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia5_2", "Data N/A")), true);
                    editor2.apply();
                } else {
                    editor2.putBoolean(String.valueOf(sp.getString("Cdia5_2", "Data N/A")), false);
                    editor2.apply();
                }//end if
            }
        }); //end setListener()


        // Third box, using the key name stored under "Cdia5_3"; the restore and write steps match
        // the first box.
        checkBox3 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_3);
        SharedPreferences sharedPreferences3 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor3 = sharedPreferences3.edit();
        if (sharedPreferences3.contains(String.valueOf(sp.getString("Cdia5_3", "Data N/A")))) {
            if (sharedPreferences3.getBoolean(String.valueOf(sp.getString("Cdia5_3", "Data N/A")), false)) {
                checkBox3.setChecked(true);
            } else {
                checkBox3.setChecked(false);
            }
        } else {
            checkBox3.setChecked(false);
        }//end if

        checkBox3.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox3.isChecked()) {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia5_3", "Data N/A")), true);
                    editor3.apply();
                } else {
                    editor3.putBoolean(String.valueOf(sp.getString("Cdia5_3", "Data N/A")), false);
                    editor3.apply();
                }//end if
            }
        }); //end setListener()


        // Fourth box, using the key name stored under "Cdia5_4".
        checkBox4 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_4);
        SharedPreferences sharedPreferences4 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor4 = sharedPreferences4.edit();
        if (sharedPreferences4.contains(String.valueOf(sp.getString("Cdia5_4", "Data N/A")))) {
            if (sharedPreferences4.getBoolean(String.valueOf(sp.getString("Cdia5_4", "Data N/A")), false)) {
                checkBox4.setChecked(true);
            } else {
                checkBox4.setChecked(false);
            }
        } else {
            checkBox4.setChecked(false);
        }//end if

        checkBox4.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox4.isChecked()) {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia5_4", "Data N/A")), true);
                    editor4.apply();
                } else {
                    editor4.putBoolean(String.valueOf(sp.getString("Cdia5_4", "Data N/A")), false);
                    editor4.apply();
                }//end if
            }
        }); //end setListener()


        // Fifth box, using the key name stored under "Cdia5_5".
        checkBox5 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_5);
        SharedPreferences sharedPreferences5 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor5 = sharedPreferences5.edit();
        if (sharedPreferences5.contains(String.valueOf(sp.getString("Cdia5_5", "Data N/A")))) {
            if (sharedPreferences5.getBoolean(String.valueOf(sp.getString("Cdia5_5", "Data N/A")), false)) {
                checkBox5.setChecked(true);
            } else {
                checkBox5.setChecked(false);
            }
        } else {
            checkBox5.setChecked(false);
        }//end if

        checkBox5.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox5.isChecked()) {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia5_5", "Data N/A")), true);
                    editor5.apply();
                } else {
                    editor5.putBoolean(String.valueOf(sp.getString("Cdia5_5", "Data N/A")), false);
                    editor5.apply();
                }//end if
            }
        }); //end setListener()


        // Sixth box, using the key name stored under "Cdia5_6".
        checkBox6 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_6);
        SharedPreferences sharedPreferences6 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor6 = sharedPreferences6.edit();
        if (sharedPreferences6.contains(String.valueOf(sp.getString("Cdia5_6", "Data N/A")))) {
            if (sharedPreferences6.getBoolean(String.valueOf(sp.getString("Cdia5_6", "Data N/A")), false)) {
                checkBox6.setChecked(true);
            } else {
                checkBox6.setChecked(false);
            }
        } else {
            checkBox6.setChecked(false);
        }//end if

        checkBox6.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox6.isChecked()) {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia5_6", "Data N/A")), true);
                    editor6.apply();
                } else {
                    editor6.putBoolean(String.valueOf(sp.getString("Cdia5_6", "Data N/A")), false);
                    editor6.apply();
                }//end if
            }
        }); //end setListener()


        // Seventh box, using the key name stored under "Cdia5_7".
        checkBox7 = (CircleCheckBox) view.findViewById(R.id.circle_check_box_7);
        SharedPreferences sharedPreferences7 = getActivity().getSharedPreferences("spWords", Context.MODE_PRIVATE);
        final SharedPreferences.Editor editor7 = sharedPreferences7.edit();
        if (sharedPreferences7.contains(String.valueOf(sp.getString("Cdia5_7", "Data N/A")))) {
            if (sharedPreferences7.getBoolean(String.valueOf(sp.getString("Cdia5_7", "Data N/A")), false)) {
                checkBox7.setChecked(true);
            } else {
                checkBox7.setChecked(false);
            }
        } else {
            checkBox7.setChecked(false);
        }//end if

        checkBox7.setListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if (checkBox7.isChecked()) {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia5_7", "Data N/A")), true);
                    editor7.apply();
                } else {
                    editor7.putBoolean(String.valueOf(sp.getString("Cdia5_7", "Data N/A")), false);
                    editor7.apply();
                }//end if
            }
        }); //end setListener()



        // By this point every box shows its stored state and has a listener that writes its
        // changes back.
        return view;
    }//end onCreateView()

    @Override
    public void onClick(View v) {

        // A row id that matches none of the seven cases falls through and does nothing.
        switch (v.getId()){
            case R.id.Button1:
                // The new object is discarded right away; only the constructor's side effect,
                // building and showing a dialog, matters. getContext() is the context the dialog
                // uses.
                new FragmentDia5.Frag1(getContext());
                break;
            case R.id.Button2:
                new FragmentDia5.Frag2(getContext());
                break;
            case R.id.Button3:
                new FragmentDia5.Frag3(getContext());
                break;
            case R.id.Button4:
                new FragmentDia5.Frag4(getContext());
                break;
            case R.id.Button5:
                new FragmentDia5.Frag5(getContext());
                break;
            case R.id.Button6:
                new FragmentDia5.Frag6(getContext());
                break;
            case R.id.Button7:
                new FragmentDia5.Frag7(getContext());
                break;

        }//end switch

    }//end onClick()




    /**
     * A non-static inner class, so each instance is tied to the enclosing fragment. Its whole job
     * happens in the constructor, and the dialog it shows does not depend on the object staying
     * referenced.
     */
    public class Frag1{

        /**
         * Shadows the fragment's sp field of the same name; it is set from the context that was
         * passed in, not from the activity.
         */
        SharedPreferences sp;
        TextView comida;

        public Frag1(Context context){
            // Final but never used by a listener; the dialog is kept alive by the window system
            // once shown.
            final Dialog dialog = new Dialog(context);
            // Must be called before setContentView, because window features cannot be requested
            // after content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Cancelable means the back key dismisses the dialog.
            dialog.setCancelable(true);
            // The transparent window background lets only the layout's own background and shape
            // show around the content.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);



            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // the stored value is a string resource id
            int IndexDia1_1 = sp.getInt("dia1_1", 0);
            // The text view is looked up inside the dialog's content view, which exists only
            // because setContentView ran first.
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // The int overload of setText treats the value as a resource id, so the text shown is
            // the resource stored under "dia1_1", not the digits of the number.
            comida.setText(IndexDia1_1);



            // Nothing keeps the dialog afterwards; it stays until the user cancels it.
            dialog.show();


        }//end Frag1()





    }//end Frag1


    /**
     * Same dialog build as Frag1, but the text comes from the resource id stored under "dia1_2".
     */
    public class Frag2{

        TextView comida;
        SharedPreferences sp;

        public Frag2(Context context){
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);

            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // If "dia1_2" is absent, getInt returns the default 0, and that 0 is what is passed to
            // setText.
            int IndexDia1_2 = sp.getInt("dia1_2", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // Uses the int overload, so the stored number is resolved as a string resource.
            comida.setText(IndexDia1_2);

            dialog.show();


        }//end Frag2()
    }//end Frag2

    /**
     * Same dialog build as Frag1, with its text from the resource id stored under "dia1_3".
     */
    public class Frag3{

        SharedPreferences sp;
        TextView comida;

        public Frag3(Context context){
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);


            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // Reads the "dia1_3" key even though this fragment's check boxes use "Cdia5_N" keys;
            // the two sets of keys are separate.
            int IndexDia1_3 = sp.getInt("dia1_3", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(IndexDia1_3);

            dialog.show();


        }//end Frag3()
    }//end Frag3

    /**
     * Same dialog build as Frag1, with its text from the resource id stored under "dia1_4".
     */
    public class Frag4{

        SharedPreferences sp;
        TextView comida;

        public Frag4(Context context){
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);



            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int IndexDia1_4 = sp.getInt("dia1_4", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            // Resolved as a resource id, like the other dialogs.
            comida.setText(IndexDia1_4);


            dialog.show();


        }//end Frag4()
    }//end Frag4


    /**
     * Same dialog build as Frag1, with its text from the resource id stored under "dia1_5".
     */
    public class Frag5{

        SharedPreferences sp;
        TextView comida;

        public Frag5(Context context){
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);


            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int IndexDia1_5 = sp.getInt("dia1_5", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(IndexDia1_5);

            dialog.show();


        }//end Frag5()


    }//end Frag5



    /**
     * Same dialog build as Frag1, with its text from the resource id stored under "dia1_6".
     */
    public class Frag6{

        SharedPreferences sp;
        TextView comida;

        public Frag6(Context context){
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);


            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            int IndexDia1_6 = sp.getInt("dia1_6", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(IndexDia1_6);


            dialog.show();


        }//end Frag6()


    }//end Frag6


    /**
     * Same dialog build as Frag1, with its text from the resource id stored under "dia1_7"; it is
     * reached from the seventh row.
     */
    public class Frag7{

        SharedPreferences sp;
        TextView comida;

        public Frag7(Context context){
            final Dialog dialog = new Dialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setContentView(R.layout.fragmento_detalle_dieta);


            sp = context.getSharedPreferences("spWords", Context.MODE_PRIVATE);
            // The default of 0 applies when "dia1_7" is absent, as in the other dialogs.
            int IndexDia1_7 = sp.getInt("dia1_7", 0);
            comida = (TextView) dialog.findViewById(R.id.dia1);
            comida.setText(IndexDia1_7);


            // As with the other six dialogs, showing is the last step, after the text is set, so
            // the dialog never appears with an empty text view.
            dialog.show();


        }//end Frag7()


    }//end Frag7


}
