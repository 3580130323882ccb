/*
 * Turns a list of Word entries into card rows. Each row shows two string-resource texts and a
 * looping GIF from the assets, and has a toggle button that stores the entry through
 * DBSQLiteHandler7 or deletes it. On each bind, checkFavouriteItem reads whether the entry is
 * stored, and the result is set into the button's tag and the holder's starred flag. A click on
 * the button updates the store, the icon, the tag and the flag at once, and an add shows a
 * Snackbar whose action undoes it. Row taps go to a ClickListener held in a static field, so one
 * listener serves every instance of this adapter.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia7.adapter;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler7;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference7;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder>  {
    /**
     * Held to handle clicks on the rows
     */
    public static interface ClickListener {
        public void itemClicked(View view, int position);
    }

    Context mContext;
    /**
     * Made once in the constructor and shared by every row for reading, adding and deleting stored
     * entries.
     */
    DBSQLiteHandler7 dbHandler;

    /**
     * The words shown as rows
     */
    private List<Word> wordsList;


    SharedPreference7 mSharedPreference;

    public List<Word> favouriteWords = new ArrayList<>();

    int mPreviousPosition = -1;

    public ArrayList<Word> wordsListDB = new ArrayList<>();

    /**
     * For user interaction with each row
     */
    static ClickListener clickListener;


    public RecyclerAdapter2(Context context, List<Word> wordList) {

        this.wordsList = wordList;
        mContext = context;
        // instance of the helper class
        dbHandler = new DBSQLiteHandler7(mContext);
        // This cast succeeds only for an ArrayList argument. wordsListDB and wordsList then point
        // to one list until setFilter assigns a new wordsList.
        wordsListDB = (ArrayList<Word>) wordList;

    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        ItemsViewHolder itemsViewHolder = new ItemsViewHolder(v);
        return itemsViewHolder;
    }

    @Override
    public void onBindViewHolder(final ItemsViewHolder holder, int position) {

        // Indexes whatever list wordsList currently holds, so after setFilter the positions refer
        // to the new list.
        Word word = wordsList.get(position);

        // Both values go to setText(int), which treats them as string resource IDs.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The GIF file named by the entry is opened from the assets and read whole into a byte
        // array. The stream is closed by try-with-resources, and a failed read is ignored so that
        // binding still reaches the button state.
        try (InputStream stream = mContext.getAssets().open(wordsList.get(position).getGif())) {
            byte[] bytes = IOUtils.toByteArray(stream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {

        }

        // Sets the button every time because holders are reused across rows. A stored entry gets
        // ic_delete, the tag "filled" and starred true, and an entry that is not stored gets
        // ic_add, "empty" and false.
        if(checkFavouriteItem(word)){
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        }else{
            Drawable drawable = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_add, null);
            drawable.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(drawable);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    /**
     * Functionality/ Keep a track whether the word is added to fav or not
     */
    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Views to hold each row
         */
        TextView txtViewWord, txtViewPOS, txtViewIcon;
        ImageButton imgButtonFavourite;
        CardView cardView;
        GifImageView gif;

        /**
         * Tracks clicks per holder; it is set again from the saved state each time the holder
         * is bound.
         */
        boolean starred = false;

        public ItemsViewHolder(View v) {
            super(v);
            txtViewWord = (TextView) v.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) v.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) v.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) v.findViewById(R.id.gifImageView);

            // The row body and the favourite button have separate listeners, so a button click
            // does not also trigger itemClicked.
            v.setOnClickListener(this);

            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Adds only when the tag reads "empty" and starred is false, and every other
                    // state removes the entry. For instance, a stored row bound with "filled" and
                    // true removes on the first click, and the toggle below then makes starred
                    // false.
                    if(imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && !starred) {
                        // Captured as final so that the Snackbar action removes exactly this
                        // entry.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");
                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);


                        // The add is kept unless the undo action is pressed while the Snackbar is
                        // showing.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Undo removes the word that was added, wherever its row
                                        // is now.
                                        dbHandler.removeWord(addedWord);

                                        Drawable drawable = ResourcesCompat.getDrawable(view.getResources(), R.drawable.ic_add, null);
                                        drawable.setBounds(0, 0, 24, 24);
                                        // The tag and flag are reset, so the next button click
                                        // adds.
                                        imgButtonFavourite.setBackground(drawable);
                                        imgButtonFavourite.setTag("empty");
                                        starred = false;
                                    }
                                }).show();
                    }
                    else{
                        // Deletes the entry now at this holder's position, and resets the tag so
                        // that the following click adds again.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");

                        Drawable drawable = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                        drawable.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(drawable);

                    }

                    // Applies after both branches. It makes starred true after an add and inverts
                    // it after a removal. A later undo overrides it by setting false.
                    starred = !starred;
                }
            });
        }

        @Override
        public void onClick(View v) {
            // Reads the static listener, so the callback is whichever listener was set last on any
            // RecyclerAdapter2.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Fetches every stored entry from the database on each call and looks for one with an equal
     * getWord value. It returns false when the result is null or nothing matches.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()  ) {
                    check = true;
                    break;
                }
            }
           }
        return check;
    }


    /**
     * To set callback / call - back on the recycler view on each row
     */
    public void setListener(ClickListener clicklistener) {
        // Writes the static field, so the listener is shared by all instances and this call
        // replaces any listener set before, even through a different adapter.
        clickListener = clicklistener;
    }

    /**
     * Swaps in a new row list and asks the RecyclerView to rebind all rows. wordsListDB keeps
     * pointing to the original list.
     */
    public void setFilter(List<Word> word) {
        wordsList = word;
        notifyDataSetChanged();
    }
}
