/*
 * Binds exercise rows to a list layout. Each row shows two texts, an animated GIF loaded from
 * assets, and an add/remove button whose icon, tag and starred flag are set on every bind from
 * what DBSQLiteHandler3 has stored. A button tap adds or removes the row's Word and updates the
 * button in place, and undoing an add from the snackbar also rebinds the whole list. Row taps go
 * to a ClickListener held in a static field, so all instances of this adapter report to the same
 * listener.
 */
package com.dalnetor.swissballstabilityworkouts.MiRutina.Dia3.adapter;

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
import com.dalnetor.swissballstabilityworkouts.MiRutina.sqlite.DBSQLiteHandler3;
import com.dalnetor.swissballstabilityworkouts.MiRutina.utility.SharedPreference3;
import com.dalnetor.swissballstabilityworkouts.R;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.io.IOUtils;

@SuppressLint("NewApi")
public class RecyclerAdapter2 extends RecyclerView.Adapter<RecyclerAdapter2.ItemsViewHolder> {

    /**
     * Supplies the row count and the data for each bind. setFilter can replace it with another
     * list.
     */
    private List<Word> wordsList;
    Context mContext;
    SharedPreference3 mSharedPreference;
    /**
     * Because this field is static, the most recent setListener call on any RecyclerAdapter2
     * decides where row taps from every instance go.
     */
    static ClickListener clickListener;
    public ArrayList<Word> wordsListDB;
    DBSQLiteHandler3 dbHandler;
    int mPreviousPosition = -1;
    public List<Word> favouriteWords = new ArrayList<>();

    public RecyclerAdapter2(Context mContext, List<Word> wordsList) {
        this.wordsList = wordsList;
        this.mContext = mContext;
        this.wordsListDB = new ArrayList<>();
        this.dbHandler = new DBSQLiteHandler3(this.mContext);
        // After this line, wordsListDB is the caller's list object itself. The raw cast requires
        // that the caller pass an ArrayList, or it throws ClassCastException.
        this.wordsListDB = (ArrayList) wordsList;
    }

    @Override
    public ItemsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_row_mirutina, parent, false);
        return new ItemsViewHolder(listItem);
    }

    @Override
    public void onBindViewHolder(ItemsViewHolder holder, int i) {

        Word word = wordsList.get(i);
        // These getters return ints, which setText resolves as string resource IDs.
        holder.txtViewWord.setText(word.getWord());
        holder.txtViewPOS.setText(word.getPartOfSpeech());

        // The asset named by getGif is read completely into a byte array, and the stream is closed
        // automatically. If opening or reading fails, the GIF view is left as it was.
        try (InputStream gifStream = mContext.getAssets().open(wordsList.get(i).getGif())) {
            final byte[] bytes = IOUtils.toByteArray(gifStream);
            holder.gif.setBytes(bytes);
            holder.gif.startAnimation();
        } catch (IOException ex) {

        }

        // Runs a database query for each bind so that the icon, the tag and starred agree with
        // stored state even when a holder is recycled from another row.
        if (checkFavouriteItem(word)) {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(), R.drawable.ic_delete, null);
            img.setBounds(0, 0, 24, 24);
            holder.imgButtonFavourite.setBackground(img);
            // The button's click handler checks this tag to choose between adding and removing.
            holder.imgButtonFavourite.setTag("filled");
            holder.starred = true;
        } else {
            Drawable img = ResourcesCompat.getDrawable(mContext.getResources(),R.drawable.ic_add,null);
            img.setBounds(0,0,24,24);
            holder.imgButtonFavourite.setBackground(img);
            holder.imgButtonFavourite.setTag("empty");
            holder.starred = false;
        }
    }

    @Override
    public int getItemCount() {
        return wordsList.size();
    }

    public class ItemsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView txtViewWord;
        TextView txtViewPOS;
        CardView cardView;
        ImageButton imgButtonFavourite;
        TextView txtViewIcon;
        GifImageView gif;
        /**
         * Set on each bind and flipped at the end of every button tap. An add happens only when
         * this is false and the tag is "empty".
         */
        boolean starred = false;

        public ItemsViewHolder(View itemView) {
            super(itemView);

            txtViewWord = (TextView) itemView.findViewById(R.id.txtView_Word);
            txtViewPOS = (TextView) itemView.findViewById(R.id.txtView_PartOfSpeech);
            imgButtonFavourite = (ImageButton) itemView.findViewById(R.id.imgButton_Favourite);
            gif = (GifImageView) itemView.findViewById(R.id.gifImageView);
            // Row body taps go to onClick below. The favourite button consumes its own taps.
            itemView.setOnClickListener(this);


            imgButtonFavourite.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Adds only when the tag is "empty" and this holder has not toggled to
                    // starred; otherwise the else branch removes. starred belongs to the holder
                    // and is set on each bind to match the row's saved state.
                    if (imgButtonFavourite.getTag().toString().equalsIgnoreCase("empty") && starred == false) {

                        // The Word is captured at tap time so that the undo action removes exactly
                        // this entry even if the row is rebound later.
                        final Word addedWord = wordsList.get(getAdapterPosition());
                        dbHandler.addWord(addedWord);
                        imgButtonFavourite.setTag("filled");


                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_delete, null);
                        img.setBounds(0, 0, 24, 24);
                        imgButtonFavourite.setBackground(img);
                        // Shows a long snackbar on the button. Its action undoes this add.
                        Snackbar.make(v, R.string.addToRoutine, Snackbar.LENGTH_LONG)
                                .setAction(R.string.eliminar, new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Undo from the snackbar removes the entry and resets the
                                        // icon and the tag to "empty".
                                        dbHandler.removeWord(addedWord);
                                        imgButtonFavourite.setTag("empty");
                                        starred = false;
                                        Drawable img = ResourcesCompat.getDrawable(v.getResources(), R.drawable.ic_add, null);
                                        img.setBounds(0, 0, 24, 24);
                                        imgButtonFavourite.setBackground(img);
                                        // Rebinds every row, so each button re-reads the database
                                        // and is not left relying only on the in-place changes
                                        // above.
                                        notifyDataSetChanged();

                                    }
                                })
                                .show();
                    } else {

                        // The tag is "filled" or starred is true here, so the row's Word is
                        // deleted and the button is reset to the add icon and the "empty" tag.
                        dbHandler.removeWord(wordsList.get(getAdapterPosition()));
                        imgButtonFavourite.setTag("empty");
                        Drawable img = ResourcesCompat.getDrawable(v.getResources(),R.drawable.ic_add,null);
                        img.setBounds(0,0,24,24);
                        imgButtonFavourite.setBackground(img);

                    }
                    // Example: a stored row is bound with starred true and the tag "filled"; a tap
                    // removes it and the flip makes starred false; the next tap sees "empty" and
                    // false, so it adds the row and starred becomes true.
                    starred = !starred;
                }
            });
        }


        @Override
        public void onClick(View v) {
            // Taps that come before any setListener call are dropped.
            if (clickListener != null) {
                clickListener.itemClicked(v, getAdapterPosition());
            }
        }
    }

    /**
     * Compares getWord values with == across every stored Word and returns true on the first
     * match. A null list from getWords gives false.
     */
    public boolean checkFavouriteItem(Word checkWord) {
        boolean check = false;
        List<Word> words = dbHandler.getWords();
        if (words != null) {
            for (Word word : words) {
                if (word.getWord() == checkWord.getWord()) {
                    check = true;
                    break;
                }
            }
        }
        return check;
    }

    public void setListener(ClickListener clickListener) {
        // Writes the shared static field, not a per-instance one.
        RecyclerAdapter2.clickListener = clickListener;
    }

    /**
     * Swaps in the given list and rebinds all rows, which also re-checks each row's stored state.
     */
    public void setFilter(List<Word> wordModels) {
        wordsList = wordModels;
        notifyDataSetChanged();
    }

    public interface ClickListener {
        void itemClicked(View v, int position);
    }
}
