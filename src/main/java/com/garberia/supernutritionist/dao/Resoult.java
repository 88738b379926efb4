/*
 * Application subclass that carries a public type string and a mutable list of Food objects as
 * app-wide fields.
 */
package com.garberia.supernutritionist.dao;

import android.app.Application;

import com.garberia.supernutritionist.foodcalc.dao.Food;

import java.util.LinkedList;

public class Resoult extends Application {
  public String type;
  public LinkedList<Food> flist=new LinkedList<Food>();	
}
