package ir.cynorix.delta.insertstepper;

import ir.cynorix.delta.models.InsertSteperModel;

/** The insert steps' model: InsertSteperModel's lists and insert, upload and payment calls. */
public class CitySelectModel extends InsertSteperModel {
}
