/*
 * Value holder for one food. The constructor sets the code, the name and four nutrient figures,
 * which have no setters, and the weight stays 0 until setWeight is called.
 */
package com.garberia.supernutritionist.foodcalc.dao;

/**
 * A food with its nutrients per 100 g, and the weight in grams that the calculator counts.
 */
public class Food {
	private String code;
	private String name;
	private float calories;
	private float protein;
	private float fat;
	private float carbohydrate;
	/**
	 * Weight in grams, the only field that can change; FoodDao never sets it when it builds a Food
	 * from the database.
	 */
	private float weight;

	public Food(String code, String name, float calories, float protein, float fat,
			float carbohydrate) {
		this.code = code;
		this.name = name;
		this.calories = calories;
		this.protein = protein;
		this.fat = fat;
		this.carbohydrate = carbohydrate;
	}

	public String getCode() {
		return code;
	}

	public String getName() {
		return name;
	}

	public float getCalories() {
		return calories;
	}

	public float getProtein() {
		return protein;
	}

	public float getFat() {
		return fat;
	}

	public float getCarbohydrate() {
		return carbohydrate;
	}

	public float getWeight() {
		return weight;
	}

	public void setWeight(float weight) {
		this.weight = weight;
	}
}
