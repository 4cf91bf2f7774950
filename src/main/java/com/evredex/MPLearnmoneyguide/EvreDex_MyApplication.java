/*
 * Holds app-wide data shared through the Application object: title arrays read by the list and
 * grid adapters, and a favorites list that onCreate restores from shared preferences. Adapters
 * reach these fields by casting getApplicationContext(), so this class must be the registered
 * application class or the cast throws.
 */
package com.evredex.MPLearnmoneyguide;

import android.app.Application;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EvreDex_MyApplication extends Application {
    public String[] listContent ={"Unlimited Earning Trick on Mobile Premier League (MPL)....with proof","How to use MPL Mobile Premier League Play Games, Win Money Home in hindi","How to make team and win money in mpl| in super team","MPL FANTASY CRICKET TRICK | MPL FANTASY 100% WIN NEW TRICK","Mobile Premiere League big Loot | MPL Unlimited loot trick","[TRICK] MPL Unlimited Trick Earn Money Paytm | MPL No Root","MPL(mobile premier league) HACK WITH GAME GUARDIAN","HOW TO EARN MONEY WITH GAMES Mobile Premier League","Play Game And Earn Paytm Cash with Mobile Premier League (MPL) App","₹2000 Rs Earning App. Top Earning Apps Link here. Download Earn Money","How to earn money fro mpl ( Mobile Premier League) by Youtube teck","How To Earn Money On MPL (Mobile Premier League)"};

    /**
     * Positions of favorite entries kept as strings; replaced by the loaded list in onCreate.
     */
    public List<String> listFavorite=new ArrayList<String>();

    /**
     * Grid titles; the grid adapter pairs entry i with drawable other(i+1), so its length fixes
     * how many such images are needed.
     */
    public String[] listOther={"Aneka Resep Buah",
            "Cara Memakai Jilbab",
            "Resep Aneka Sambal",
            "Resep Kolak Pisang",
            "Resep Kue Nastar",
            "Resep Pizza",
            "Resep Soto"};

    public String[] listPackage={
            "com.facebook.katana",
            "com.gtarcade.lod",
            "com.nway.powerrangerslegacywars",
            "com.deemedyainc.dx",
            "com.fingersoft.hcr2",
            "com.playrix.fishdomdd.gplay",
            "com.google.android.youtube"};

    @Override
    public void onCreate() {
        super.onCreate();
        listFavorite = loadFavorite();
    }


    /**
     * Reads the comma-joined string under key "map", so "3,7" becomes ["3", "7"]. Without a stored
     * value it returns an empty list, and wrapping the split in an ArrayList keeps the result
     * resizable.
     */
    public List<String> loadFavorite(){
        List<String> listString=new ArrayList<String>();
        SharedPreferences pref = getApplicationContext().getSharedPreferences("MyVariables", MODE_PRIVATE);
        String result = pref.getString("map",null);
        if(result!=null){
            listString = new ArrayList<String>(Arrays.asList(result.split(",")));
        }
        return listString;
    }

    public static int showAt=2;
}
