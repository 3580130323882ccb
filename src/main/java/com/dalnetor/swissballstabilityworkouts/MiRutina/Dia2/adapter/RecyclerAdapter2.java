/*
 * Feeds Word exercises into list_row_mirutina rows and lets each row's button put the exercise
 * into the DBSQLiteHandler2 routine or take it out, with a Snackbar action after an add. The row
 * binding, GIF loading and toggling work as in RecyclerAdapter1. Here the tap listener is a static
 * field, so one ClickListener serves every RecyclerAdapter2 and the latest setListener call
 * receives the row taps from all of them.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia2.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.design.widget.Snackbar;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.felipecsl.gifimageview.library.GifImageView;
import com.dalnetor.swissballstabilityworkouts.MiRutina.model.Word;
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler2;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference2;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

/**
 * Lint's NewApi check is suppressed for everything in this class.
 */
@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    /**
     * Rows are read from this list by position; setFilter swaps it out.
     */
    private List<Word> wordsList;
    public List<Word> favouriteWords = new ArrayList<>();
    /**
     * Static, so it belongs to the class: one value shared by all instances and kept after any
     * single adapter is gone.
     */
    static ClickListener clickListener;
    Context mContext;
    SharedPreference2 mSharedPreference;
    public ArrayList<Word> wordsListDB = new ArrayList<>();
    DBSQLiteHandler2 dbHandler;

    int mPreviousPosition = -1;

    public RecyclerAdapter2(Context c, List<Word> wordsList){
        this.wordsList = wordsList;
        mContext = c;
        // Each adapter opens its own handler on the given Context.
        dbHandler = new DBSQLiteHandler2(mContext);
        // Same object as wordsList, not a copy; passing a List that is not an ArrayList makes this
        // cast throw ClassCastException.
        wordsListDB = (ArrayList) wordsList;
    }

    @Override
    public RecyclerAdapter2.ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_row_mirutina, parent, false);

        // Set the view to the ViewHolder
        RecyclerAdapter2.ItemsViewHolder holder = new RecyclerAdapter2.ItemsViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerAdapter2.ItemsViewHolder holder, int position) {

        Word word = wordsList.get(position);
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // Read in full from assets on each bind, with the stream closed by try-with-resources; if
        // opening or reading fails, the GIF step is skipped and the button state below is still
        // set.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(gifStream);

            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException e) {
            // suppressing
        }

        // Queries the database on each bind, so the icon, tag and the holder's starred flag follow
        // the stored routine.
        if (checkFavouriteItem(word)) {

            Drawable icMenu = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            icMenu.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(icMenu);
            // "filled" routes the next button tap to the remove branch.
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {

            Drawable icMenu = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            icMenu.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(icMenu);

            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }

    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Handlers are set once per holder here; at tap time they look up the row through
     * getAdapterPosition, not the position it was bound with.
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        /**
         * Reset from the database on every bind; while the tag is "empty", a false value lets the
         * tap add.
         */
        boolean starred = false;
        GifImageView gif;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = (TextView)itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView)itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton)itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);


            itemView.setOnClickListener(this);
            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // The tag set in onBindViewHolder decides the branch; starred is local to this
                    // holder and is set again when the holder is rebound to another row.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred)
                    {
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");
                        Drawable icMenu1 = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        icMenu1.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(icMenu1);

                        // Shown only after an add; its action sets starred false directly, because
                        // the flip at the end of this handler has already run.
                        Snackbar.make(v,R.string.addToRoutine, Snackbar.LENGTH_SHORT)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Removes the word that was added, as captured when the
                                        // add was tapped.
                                        dbHandler.removeWord(addedWord);
                                        Drawable icMenu = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        icMenu.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(icMenu);
                                        imgButtonFavourite.setTag("empty");
                                        starred = false;
                                    }
                                })
                                .show();
                    }
                    else
                    {
                        // Taken when the tag reads "filled" or starred is true; no Snackbar
                        // follows a removal.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable icMenu1 = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        icMenu1.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(icMenu1);
                    }
                    // Applies to both branches: an add from false leaves true, and a removal from
                    // true leaves false.
                    starred=!starred;
                }
            });


        }

        @Override
        public void onClick(View v) {
            // Reads the static field, so the row index goes to whichever listener was registered
            // last across all instances.
            if(clickListener != null){
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }

    }

    public void setListener(ClickListener clickListener){
        // Example: with two adapters A and B, A.setListener(x) and then B.setListener(y) sends
        // taps in A's rows to y as well.
        RecyclerAdapter2.clickListener = clickListener;
    }

    public interface ClickListener{
        void itemClicked(View v, int position);
    }

    public void setFilter(List<Word> wordsList){
        // Only the displayed list changes; wordsListDB still refers to the constructor's list.
        this.wordsList = wordsList;
        notifyDataSetChanged();
    }



    /**
     * Checks whether the word is already stored in the routine database.
     */
    public boolean checkFavouriteItem( Word wordObject  ) {
        boolean check = false;

        // One full read of the stored routine per call, and a call happens for each bound row.
        ArrayList<Word> favWordsDB = dbHandler.getWords();

        // A null list from getWords() counts as no stored words and gives false.
        if (favWordsDB != null) {
            for (Word wordsDB : favWordsDB) {
                // Equal int string-resource ids mark the same exercise; the rest of the Word is
                // not compared.
                if (wordsDB.getWord() == wordObject.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }


}
