/*
 * Holds one recipe row filled by DatabaseAccess. The name, sahitya, kruti and row_id columns are
 * stored as strings, and fav is stored as an int.
 */
package com.bradetra.chutneyrecipeinhindi.utils;

public class RecipeData {

    public String name;
    public String sahitya;
    public String kruti;
    public String row_id ;
    /**
     * 1 marks a favourite and 0 does not; a new object starts at 0 until setFav is called.
     */
    public int fav;

    public void setName(String name) {
        this.name = name;
    }

    public void setSahitya(String sahitya) {
        this.sahitya = sahitya;
    }

    public void setKruti(String kruti) {
        this.kruti = kruti;
    }

    public void setRow_id(String row_id) {
        this.row_id = row_id;
    }

    public String getName() {
        return name;
    }

    public String getSahitya() {
        return sahitya;
    }

    public String getKruti() {
        return kruti;
    }

    public String getRow_id() {
        return row_id;
    }

    public void setFav(int fav) {
        this.fav = fav;
    }

    public int getFav() {
        return fav;
    }
}
