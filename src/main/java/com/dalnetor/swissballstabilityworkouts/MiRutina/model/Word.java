package com.dalnetor.swissballstabilityworkouts.MiRutina.model;

/**
 * One exercise of a Mi Rutina list: its video id, the string ids of its title, muscle group and
 * text, its gif asset and the "spWords" key that keeps its note.
 */
public class Word {

    private String video;
    /**
     * A string resource id. DBSQLiteHandler deletes by this value, so two exercises with the same
     * title id are removed together.
     */
    private int word;
    private int partOfSpeech;
    private String gif;
    private int texto;
    /**
     * Not the note itself but the "spWords" key that holds it, e.g. "Dia2Ejer_1_1".
     */
    private String editText;

    public Word(String video, int word, int partOfSpeech, String gif, int texto, String editText) {
        this.video = video;
        this.word = word;
        this.partOfSpeech = partOfSpeech;
        this.gif = gif;
        this.texto = texto;
        this.editText = editText;
    }

    public String getVideo() {
        return video;
    }

    public int getWord() {
        return word;
    }

    public int getPartOfSpeech() {
        return partOfSpeech;
    }

    public String getGif() {
        return gif;
    }

    public int getTexto() {
        return texto;
    }

    public String getEditText() {
        return editText;
    }
}
